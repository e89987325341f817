package de.dorrador.eclipse.callchain.generatorservice;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.StringConverter;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Describes one generator registered by an <code>atlflowgenerator</code> element of the extension
 * point: its id, type name, icons and colour, and the GeneratorExecutable class that runs it.
 */
public class GeneratorDescriptor {
	private String id;
	private String name;
	private String smallIconPath;
	private String largeIconPath;
	private String color;
	private String className;
	private String description;
	private String category;
	private String constributor;
	/**
	 * Null until setGeneratorClass is called. Until then createExecutable throws instead of
	 * creating anything.
	 */
	private Class<GeneratorExecutable> generatorClass;
	/**
	 * Created on first use by getGeneratorColor and kept afterwards. A later setColor does not
	 * replace a colour that was already created.
	 */
	private Color generatorColor;

	/**
	 * Creates a new executable of the loaded generator class.
	 * 
	 * @return a new, not yet configured executable.
	 * @throws InstantiationException when the class is not loaded or is no GeneratorExecutable.
	 */
	public GeneratorExecutable createExecutable() throws InstantiationException, IllegalAccessException {
		if (generatorClass == null)
			throw new InstantiationException(className + " is not a loaded " + GeneratorExecutable.class.getName());
		try {
			// Needs a no-argument constructor that this class can access. If there is none, or the
			// constructor itself throws, the failure is wrapped with the class name.
			return generatorClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			InstantiationException ie = new InstantiationException(className + ": " + e);
			// InstantiationException has no constructor that takes a cause, so initCause attaches
			// the original failure.
			ie.initCause(e);
			throw ie;
		}
	}

	/**
	 * The small icon, read from the contributing bundle; null when no path is given.
	 */
	public ImageDescriptor getSmallIcon() {
		return getIcon(smallIconPath);
	}

	/**
	 * The large icon, read from the contributing bundle; null when no path is given.
	 */
	public ImageDescriptor getLargeIcon() {
		return getIcon(largeIconPath);
	}

	/**
	 * The small icon as an image owned by the generator service's image registry.
	 */
	public Image getSmallImage() {
		if (smallIconPath == null)
			return null;
		// The contributor names the bundle the path is read from. The registry owns the image, so
		// callers do not dispose it.
		return Generatorservice.getDefault().getBundledImage(constributor, smallIconPath);
	}

	private ImageDescriptor getIcon(String path) {
		if (path == null)
			return null;
		return Generatorservice.getDefault().getBundledImageDescriptor(constributor, path);
	}

	/**
	 * The colour given by the <code>color</code> attribute as "red,green,blue"; null when none is
	 * given or there is no display. It is created once and disposed when the service stops.
	 */
	public Color getGeneratorColor() {
		// Display.getCurrent is null off the UI thread. A call from another thread therefore
		// returns null until the UI thread has created the colour.
		if (generatorColor == null && color != null && Display.getCurrent() != null) {
			// For example "255,0,0" gives red. A malformed string yields the null default, and
			// then no colour is made.
			RGB rgb = StringConverter.asRGB(color, null);
			if (rgb != null)
				generatorColor = new Color(Display.getCurrent(), rgb);
		}
		return generatorColor;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSmallIconPath(String smallIconPath) {
		this.smallIconPath = smallIconPath;
	}

	public void setLargeIconPath(String largeIconPath) {
		this.largeIconPath = largeIconPath;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getConstributor() {
		return constributor;
	}

	public void setConstributor(String constributor) {
		this.constributor = constributor;
	}

	public void setGeneratorClass(Class<GeneratorExecutable> generatorClass) {
		this.generatorClass = generatorClass;
	}
}
