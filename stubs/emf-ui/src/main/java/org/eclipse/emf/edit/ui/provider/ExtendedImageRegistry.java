/*
 * Stand-in for org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry of Eclipse EMF (bundle org.eclipse.emf.edit.ui),
 * written for this project's callers: turns the image objects of item providers (URLs, ComposedImages, JFace
 * images and descriptors) into SWT images, cached for the life of the registry.
 */
package org.eclipse.emf.edit.ui.provider;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

public class ExtendedImageRegistry {
	private static final ExtendedImageRegistry INSTANCE = new ExtendedImageRegistry();

	private final Map<Object, Image> images = new HashMap<>();

	public static ExtendedImageRegistry getInstance() {
		return INSTANCE;
	}

	/** The SWT image for the given image object, or null if there is none. */
	public synchronized Image getImage(Object object) {
		if (object == null || object instanceof Image)
			return (Image) object;
		Image image = images.get(object);
		if (image == null) {
			ImageDescriptor descriptor = getImageDescriptor(object);
			image = descriptor == null ? null : descriptor.createImage();
			if (image != null)
				images.put(object, image);
		}
		return image;
	}

	/** The image descriptor for the given image object, or null if it is of no known kind. */
	public ImageDescriptor getImageDescriptor(Object object) {
		if (object instanceof ImageDescriptor descriptor)
			return descriptor;
		if (object instanceof Image image)
			return ImageDescriptor.createFromImage(image);
		if (object instanceof URL url)
			return ImageDescriptor.createFromURL(url);
		if (object instanceof ComposedImage composedImage)
			return new ComposedImageDescriptor(composedImage);
		return null;
	}

	/** Draws the images of a ComposedImage at the points it gives for their sizes. */
	private class ComposedImageDescriptor extends CompositeImageDescriptor {
		private final ImageDescriptor[] descriptors;
		private final List<ComposedImage.Point> drawPoints;
		private final ComposedImage.Size size;

		ComposedImageDescriptor(ComposedImage composedImage) {
			List<Object> parts = composedImage.getImages();
			descriptors = new ImageDescriptor[parts.size()];
			List<ComposedImage.Size> sizes = new ArrayList<>();
			for (int i = 0; i < descriptors.length; i++) {
				descriptors[i] = getImageDescriptor(parts.get(i));
				ImageData data = descriptors[i] == null ? null : descriptors[i].getImageData(100);
				ComposedImage.Size partSize = new ComposedImage.Size();
				partSize.width = data == null ? 0 : data.width;
				partSize.height = data == null ? 0 : data.height;
				sizes.add(partSize);
			}
			size = composedImage.getSize(sizes);
			drawPoints = composedImage.getDrawPoints(size);
		}

		@Override
		protected void drawCompositeImage(int width, int height) {
			for (int i = 0; i < descriptors.length && i < drawPoints.size(); i++) {
				if (descriptors[i] != null)
					drawImage(createCachedImageDataProvider(descriptors[i]), drawPoints.get(i).x, drawPoints.get(i).y);
			}
		}

		@Override
		protected Point getSize() {
			return new Point(size.width, size.height);
		}
	}
}
