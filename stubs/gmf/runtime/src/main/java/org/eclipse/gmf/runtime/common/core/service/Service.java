/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.core.service;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Node;

/**
 * Base of the services: they read the elements that plugin.xml files contribute to their extension point
 * and ask the providers those elements name, the first that provides an operation answering it. In a
 * running platform the elements come from the extension registry; outside it (plain Java) from the
 * plugin.xml files on the class path.
 */
public abstract class Service {
	/** An element of an extension. */
	public interface Element {
		String getName();

		String getAttribute(String name);

		List<Element> getChildren(String name);

		Object createExecutableExtension(String attribute) throws CoreException;
	}

	private List<IProvider> providers;

	/** The extension point this service reads. */
	protected abstract String getExtensionPoint();

	/** The providers that the top-level elements of the extension point name in their class attribute. */
	protected synchronized List<IProvider> getProviders() {
		if (providers == null) {
			providers = new ArrayList<IProvider>();
			for (Element element : getElements(getExtensionPoint())) {
				try {
					providers.add((IProvider) element.createExecutableExtension("class"));
				} catch (CoreException e) {
					Platform.getLog(Service.class).log(e.getStatus());
				}
			}
		}
		return providers;
	}

	/** The answer of the first provider that provides the operation, or null. */
	protected Object executeFirst(IOperation operation) {
		for (IProvider provider : getProviders())
			if (provider.provides(operation)) {
				Object result = operation.execute(provider);
				if (result != null)
					return result;
			}
		return null;
	}

	/** The top-level elements of every extension of the extension point. */
	public static List<Element> getElements(String extensionPoint) {
		List<Element> result = new ArrayList<Element>();
		if (Platform.isRunning()) {
			for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(extensionPoint))
				result.add(new RegistryElement(element));
			return result;
		}
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			for (Enumeration<URL> urls = loader.getResources("plugin.xml"); urls.hasMoreElements();) {
				try (InputStream in = urls.nextElement().openStream()) {
					org.w3c.dom.Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
					for (Element extension : new XmlElement(plugin, loader).getChildren("extension"))
						if (extensionPoint.equals(extension.getAttribute("point")))
							result.addAll(((XmlElement) extension).getChildren(null));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read the plugin.xml files on the class path", e);
		}
		return result;
	}

	private static final class RegistryElement implements Element {
		private final IConfigurationElement element;

		RegistryElement(IConfigurationElement element) {
			this.element = element;
		}

		public String getName() {
			return element.getName();
		}

		public String getAttribute(String name) {
			return element.getAttribute(name);
		}

		public List<Element> getChildren(String name) {
			List<Element> children = new ArrayList<Element>();
			for (IConfigurationElement child : name == null ? element.getChildren() : element.getChildren(name))
				children.add(new RegistryElement(child));
			return children;
		}

		public Object createExecutableExtension(String attribute) throws CoreException {
			return element.createExecutableExtension(attribute);
		}
	}

	private static final class XmlElement implements Element {
		private final org.w3c.dom.Element element;
		private final ClassLoader loader;

		XmlElement(org.w3c.dom.Element element, ClassLoader loader) {
			this.element = element;
			this.loader = loader;
		}

		public String getName() {
			return element.getTagName();
		}

		public String getAttribute(String name) {
			return element.hasAttribute(name) ? element.getAttribute(name) : null;
		}

		public List<Element> getChildren(String name) {
			List<Element> children = new ArrayList<Element>();
			for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
				if (node instanceof org.w3c.dom.Element && (name == null || name.equals(node.getNodeName())))
					children.add(new XmlElement((org.w3c.dom.Element) node, loader));
			return children;
		}

		public Object createExecutableExtension(String attribute) throws CoreException {
			try {
				return Class.forName(getAttribute(attribute), true, loader).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException | RuntimeException e) {
				throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.gmf.runtime", "Cannot create " + getAttribute(attribute), e));
			}
		}
	}
}
