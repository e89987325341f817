/*
 * Stand-in for ATL (Eclipse M2M ATL), which no registry serves: the builder of the project nature
 * that the Callchain wizards add, written from their callers. The project README lists it.
 */
package org.eclipse.m2m.atl.adt.builder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Stands in for ATL's builder. It compiles no ATL: for each changed .atl file it writes the .asm
 * beside it in the form that the ATL launcher stand-in reads, the constant pool holding the name
 * of the unit (module, query or library); a file that names none gets a problem marker.
 */
public class AtlBuilder extends IncrementalProjectBuilder {
	public static final String ID = "org.eclipse.m2m.atl.adt.builder.atlBuilder";

	private static final Pattern UNIT = Pattern.compile("(?m)^\\s*(?:module|query|library)\\s+(\\w+)");

	protected IProject[] build(int kind, Map<String, String> args, IProgressMonitor monitor) throws CoreException {
		IResourceDelta delta = kind == FULL_BUILD ? null : getDelta(getProject());
		if (delta == null)
			getProject().accept(resource -> {
				compile(resource);
				return true;
			});
		else
			delta.accept(change -> {
				if (change.getKind() != IResourceDelta.REMOVED)
					compile(change.getResource());
				return true;
			});
		return null;
	}

	private static void compile(IResource resource) throws CoreException {
		if (!(resource instanceof IFile) || !"atl".equals(resource.getFileExtension()))
			return;
		IFile atl = (IFile) resource;
		atl.deleteMarkers(IMarker.PROBLEM, false, IResource.DEPTH_ZERO);
		String text;
		try (InputStream contents = atl.getContents()) {
			text = new String(contents.readAllBytes(), atl.getCharset());
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.m2m.atl.core", "cannot read " + atl.getFullPath(), e));
		}
		Matcher unit = UNIT.matcher(text);
		if (!unit.find()) {
			IMarker marker = atl.createMarker(IMarker.PROBLEM);
			marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
			marker.setAttribute(IMarker.MESSAGE, "no module, query or library is declared");
			return;
		}
		String asm = "<?xml version = '1.0' encoding = 'ISO-8859-1' ?>\n<!-- Written by the ATL builder stand-in from "
				+ atl.getName() + ": the constant pool only. -->\n<asm version=\"1.0\" name=\"0\">\n\t<cp>\n\t\t<constant value=\""
				+ unit.group(1) + "\"/>\n\t</cp>\n</asm>\n";
		IFile target = atl.getWorkspace().getRoot().getFile(atl.getFullPath().removeFileExtension().addFileExtension("asm"));
		InputStream compiled = new ByteArrayInputStream(asm.getBytes(StandardCharsets.ISO_8859_1));
		if (target.exists())
			target.setContents(compiled, true, false, null);
		else
			target.create(compiled, true, null);
		target.setDerived(true, null);
	}
}
