#!/usr/bin/env bash
# Starts the Eclipse that the build assembled in eclipse/target/eclipse, with $JAVA_HOME/bin/java (JDK 25):
#   start.sh headless <build.xml> <workspace> [Ant arguments]   Ant runner (org.eclipse.ant.core.antRunner)
#   start.sh ide <workspace>                                     workbench (org.eclipse.ui.ide.workbench), needs DISPLAY
# Writes configuration/config.ini: every bundle of plugins/ (jars or folders; those without Bundle-SymbolicName left out) and
# every bundle of project/ (the project's bundles and stand-ins), the latter all started, so that one that does
# not resolve or start is an error on the console (-consoleLog) and in <workspace>/.metadata/.log.
set -euo pipefail
E=$(cd "$(dirname "$0")" && pwd)/target/eclipse
case ${1:-} in
headless) app=org.eclipse.ant.core.antRunner; build=$(realpath "$2"); ws=$3; shift 3; set -- -buildfile "$build" "$@" ;;
ide) app=org.eclipse.ui.ide.workbench; ws=$2; shift 2 ;;
*) sed -n '3,4s/^# *//p' "$0" >&2; exit 2 ;;
esac
command -v unzip >/dev/null || { echo 'start.sh reads bundle manifests with unzip (Debian package unzip)' >&2; exit 1; }
bsn() { if [ -d "$1" ]; then cat "$1/META-INF/MANIFEST.MF"; else unzip -p "$1" META-INF/MANIFEST.MF; fi | tr -d '\r' | sed -n 's/^Bundle-SymbolicName: *\([^;]*\).*/\1/p'; }
bundles=()
for j in "$E"/plugins/*; do
	case $(bsn "$j") in
	'' | org.eclipse.osgi | org.eclipse.equinox.launcher) continue ;;
	org.eclipse.equinox.common | org.apache.felix.scr | org.eclipse.equinox.event | org.apache.aries.spifly.dynamic.bundle) s=@2:start ;;
	org.eclipse.core.runtime) s=@start ;;
	*) s= ;;
	esac
	bundles+=("reference:file:$j$s")
done
for j in "$E"/project/*.jar; do bundles+=("reference:file:$j@start"); done
mkdir -p "$E/configuration"
framework=file:$(ls "$E"/plugins/*.org.eclipse.osgi-[0-9]*.jar)
# osgi.framework in config.ini too: PDE's target platform (the running platform) takes the framework from there
cat >"$E/configuration/config.ini" <<INI
osgi.framework=$framework
osgi.bundles=$(IFS=,; echo "${bundles[*]}")
osgi.bundles.defaultStartLevel=4
osgi.configuration.cascaded=false
eclipse.application=$app
INI
exec "${JAVA_HOME:+$JAVA_HOME/bin/}java" -Dosgi.framework="$framework" \
	-jar "$(ls "$E"/plugins/*.org.eclipse.equinox.launcher-*.jar)" -configuration "file:$E/configuration/" -clean \
	-data "$ws" -consoleLog "$@"
