package de.dorrador.eclipse.callchain.generatorservice;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of the generator service: a named group of registered generators, declared by a
 * <code>category</code> element of the extension point.
 */
public class Category {
	private String id;
	private String name;
	private String description;
	/**
	 * The list is handed out as it stands, not as a copy. Callers add descriptors to it directly,
	 * and it is never null.
	 */
	private final List<GeneratorDescriptor> descriptors = new ArrayList<GeneratorDescriptor>();

	/**
	 * Leaves id and name null until the setters are called.
	 */
	public Category() {
	}

	public Category(String id, String name) {
		this.id = id;
		this.name = name;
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * The generators of this category, filled while the registry is read.
	 */
	public List<GeneratorDescriptor> getDescriptors() {
		return descriptors;
	}
}
