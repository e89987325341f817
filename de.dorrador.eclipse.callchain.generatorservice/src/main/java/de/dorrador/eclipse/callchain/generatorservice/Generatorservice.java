/*
 * Eclipse UI plug-in activator that discovers generators contributed to its own extension point,
 * keeps them in lazily built maps, and offers shared image and logging helpers.
 * getAvailableGenerators makes sure the category map exists, then listInstalledGenerators reads
 * the "category" and "atlflowgenerator" elements into descriptors filed by id and by category,
 * after which each descriptor's class is loaded from its contributing bundle. The lazy accessors
 * create an empty map and fill it through that scan on first use. start and stop set and clear the
 * static instance that getDefault returns.
 */
package de.dorrador.eclipse.callchain.generatorservice;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class Generatorservice extends AbstractUIPlugin {
	public static final String PLUGIN_ID = "de.dorrador.eclipse.callchain.generatorservice";
	private Map<String, GeneratorDescriptor> generatorRegistry = null;
	private Map<String, Category> categorys = null;

	private static Generatorservice plugin;
	
	public static String ID="de.dorrador.eclipse.callchain.generatorservice";

	/**
	 * Reads the registry in two passes so every declared category exists before any generator is
	 * filed. It writes into categorys without creating it, so getAvailableGenerators creates that
	 * map before calling here.
	 */
	private List<GeneratorDescriptor> listInstalledGenerators() {
		if (generatorRegistry == null)
			generatorRegistry = new HashMap<String, GeneratorDescriptor>();
		List<GeneratorDescriptor> ret = new ArrayList<GeneratorDescriptor>();

		IExtensionRegistry reg = Platform.getExtensionRegistry();
		IConfigurationElement[] config =reg
				.getConfigurationElementsFor(ID);

		for (int i = 0; i < config.length; i++) {
			IConfigurationElement e = config[i];
			if(!e.getName().equals("category"))
				continue;
			
			Category category = new Category();
			category.setId(e.getAttribute("id"));
			category.setName(e.getAttribute("name"));
			category.setDescription(e.getAttribute("description"));
			categorys.put(category.getId(), category);
		}
		for (int i = 0; i < config.length; i++) {
			IConfigurationElement e = config[i];
			if(!e.getName().equals("atlflowgenerator"))
				continue;
			
			Category category =null;
			GeneratorDescriptor descriptor = new GeneratorDescriptor();
			descriptor.setId(e.getAttribute("id"));
			descriptor.setName(e.getAttribute("typeName"));
			descriptor.setSmallIconPath(e.getAttribute("smallIcon"));
			descriptor.setLargeIconPath(e.getAttribute("largeIcon"));
			descriptor.setColor(e.getAttribute("color"));
			descriptor.setClassName(e.getAttribute("className"));
			descriptor.setDescription(e.getAttribute("description"));
			descriptor.setCategory(e.getAttribute("category"));
			// The contributor name is the declaring bundle's id, through which
			// getAvailableGenerators later loads the class.
			descriptor.setConstributor(e.getContributor().getName());
			
			// A later element with the same id replaces the earlier descriptor.
			generatorRegistry.put(descriptor.getId(), descriptor);
			
			// An unknown or missing category id files the generator under "default", which is
			// created here if no element declared it.
			category=categorys.get(descriptor.getCategory());
			if(category==null){
				category=getCategorys().get("default");
				if(category==null)
					category=new Category("default", "default category");
				categorys.put(category.getId(),category);
			}
			category.getDescriptors().add(descriptor);
			ret.add(descriptor);
		}


		return ret;
	}

	/**
	 * A descriptor whose class loads but does not implement GeneratorExecutable is still returned,
	 * without a generator class. If loading fails, the error is logged and the descriptor is left
	 * out of the result, though the scan already put it in the registry and its category.
	 */
	public List<GeneratorDescriptor> getAvailableGenerators() {
		if (categorys == null)
			categorys = new HashMap<String, Category>();
		List<GeneratorDescriptor> ret = new ArrayList<GeneratorDescriptor>();

		List<GeneratorDescriptor> list = listInstalledGenerators();

		for (GeneratorDescriptor generatorDescriptor : list) {
			try {
				String constributor=generatorDescriptor.getConstributor();
				Bundle b= Platform.getBundle(constributor);
				Class<?> cl= b.loadClass(generatorDescriptor.getClassName());				
				if(GeneratorExecutable.class.isAssignableFrom(cl)){
					generatorDescriptor.setGeneratorClass((Class<GeneratorExecutable>) cl);
				}
				ret.add(generatorDescriptor);
			} catch (Exception e) {
				logError(generatorDescriptor.getClassName()+"not found", e);
			} 
			
		}
		return ret;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		 plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// The shared instance is cleared first, then each descriptor's color is disposed; a
		// failure on one is logged and the loop goes on.
		plugin = null;
		Collection<GeneratorDescriptor> descriptors = generatorDescriptors();
		for (GeneratorDescriptor generatorDescriptor : descriptors) {
			try {
				if (generatorDescriptor.getGeneratorColor() != null)
					generatorDescriptor.getGeneratorColor().dispose();	
			} catch (Exception e) {
				logError("error disposing color",e);
			}
		}
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 */
	public static Generatorservice getDefault() {
		return plugin;
	}


	public URL getInstallURL() {
		return getDefault().getBundle().getEntry("/");		
	}


	public ImageDescriptor getBundledImageDescriptor(String bundelId, String path) {
		return AbstractUIPlugin.imageDescriptorFromPlugin(bundelId, path);
	}

	/**
	 * Images are cached under bundle id and path joined directly, so "a.b" and "/icons/x.gif" give
	 * the key "a.b/icons/x.gif". Without a descriptor, null is returned and nothing is cached.
	 */
	public Image getBundledImage(String bundelId, String path) {
		Image ret = getImageRegistry().get(bundelId+path);
		if (ret == null) {
			ImageDescriptor imb = getBundledImageDescriptor(bundelId, path);
			if (imb != null) {
				getImageRegistry().put(bundelId+path, imb);
				ret = getImageRegistry().get(bundelId+path);
			}//if
		}//if
		return ret;
	}

	public GeneratorDescriptor getGenerator(String id) {
		if (generatorRegistry == null) {
			generatorRegistry = new HashMap<String, GeneratorDescriptor>();
			getAvailableGenerators();
		}//if
		return generatorRegistry.get(id);
	}
	
	/**
	 * The returned key set is a view backed by the registry map.
	 */
	public Set<String> generatorIds() {
		if (generatorRegistry == null) {
			generatorRegistry = new HashMap<String, GeneratorDescriptor>();
			getAvailableGenerators();
		}//if
		return generatorRegistry.keySet();
	}
	
	public Collection<GeneratorDescriptor> generatorDescriptors() {
		if (generatorRegistry == null) {
			generatorRegistry = new HashMap<String, GeneratorDescriptor>();
			getAvailableGenerators();
		}//if
		return generatorRegistry.values();
	}	
	
	

	public Map<String, Category> getCategorys() {
		if (categorys == null) {
			categorys= new HashMap<String, Category>();
			getAvailableGenerators();
		}//if
		return categorys;
	}
	
	public static String getId() {
		return Generatorservice.PLUGIN_ID;
	}
	
	// Global logging ...

	public static void log(String msg, int sev, Throwable t) {
		IStatus status = null;
		status = new Status(sev, getId(), IStatus.OK, msg, t);
		log(status);
	}

	public static void log(String msg, int sev) {
		IStatus status = null;
		status = new Status(sev, getId(), IStatus.OK, msg, null);
		log(status);
	}

	/**
	 * All log overloads end here, writing to the resources plug-in's log rather than this
	 * plug-in's.
	 */
	public static void log(IStatus status) {
		ResourcesPlugin.getPlugin().getLog().log(status);
	}
	
	/**
	 * Log some kind of unexpected exception.
	 * @param t the exception to log
	 */
	public static void log(Throwable t) {
		// A CoreException contributes its own status unchanged; anything else becomes an ERROR
		// status with the message "Error".
		if (t instanceof InvocationTargetException) {
			t = ((InvocationTargetException) t).getTargetException();
		}
		IStatus status = null;
		if (t instanceof CoreException) {
			status = ((CoreException) t).getStatus();
		} else {
			status = new Status(IStatus.ERROR, getId(), IStatus.OK, "Error", t);
		}
		log(status);
	}

	public static void logError(String msg, Exception e) {
		log(msg, IStatus.ERROR, e);
	}
}
