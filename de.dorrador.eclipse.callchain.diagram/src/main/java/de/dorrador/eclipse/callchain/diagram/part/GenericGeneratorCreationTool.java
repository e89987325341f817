package de.dorrador.eclipse.callchain.diagram.part;

import de.dorrador.eclipse.callchain.generatorservice.GeneratorDescriptor;

import java.util.List;

import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;

/**
 * The palette's tool of a registered generator: it creates a Generic_Generator whose id is the
 * generator's (the creation command reads the descriptor from the request).
 */
public class GenericGeneratorCreationTool extends UnspecifiedTypeCreationTool {

	/** The request parameter that holds the generator's descriptor. */
	public static final String GENERATOR_DESCRIPTOR = "generatorDescriptor"; //$NON-NLS-1$

	private final GeneratorDescriptor descriptor;

	public GenericGeneratorCreationTool(List elementTypes, GeneratorDescriptor descriptor) {
		super(elementTypes);
		this.descriptor = descriptor;
	}

	/**
	 * getExtendedData returns a raw Map, so the put is unchecked.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected Request createTargetRequest() {
		Request request = super.createTargetRequest();
		// Put on every request this tool builds, after super creates it. The key must match the
		// one the creation command reads.
		request.getExtendedData().put(GENERATOR_DESCRIPTOR, descriptor);
		return request;
	}
}
