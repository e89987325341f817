package de.dorrador.eclipse.callchain.diagram.parsers;

import java.text.FieldPosition;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.util.Arrays;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;

/**
 * Shows the values of an element's features through a message pattern ({0} {1} ...), and sets the
 * editable features from an edited text that the edit pattern parses.
 * 
 * @generated
 */
public class MessageFormatParser implements IParser {

	/**
	 * @generated
	 */
	private final EAttribute[] features;

	/**
	 * @generated
	 */
	private final EAttribute[] editableFeatures;

	/**
	 * @generated
	 */
	private final MessageFormat viewProcessor;

	/**
	 * @generated
	 */
	private final MessageFormat editProcessor;

	/**
	 * @generated
	 */
	public MessageFormatParser(EAttribute[] features, EAttribute[] editableFeatures) {
		this.features = features;
		this.editableFeatures = editableFeatures;
		viewProcessor = new MessageFormat(getDefaultPattern(features.length));
		editProcessor = new MessageFormat(getDefaultPattern(editableFeatures.length));
	}

	/**
	 * @generated
	 */
	protected static String getDefaultPattern(int count) {
		StringBuilder pattern = new StringBuilder();
		for (int i = 0; i < count; i++) {
			pattern.append(i == 0 ? "" : " ").append('{').append(i).append('}'); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return pattern.toString();
	}

	/**
	 * @generated
	 */
	protected Object[] getValues(EObject element, EAttribute[] attributes) {
		Object[] values = new Object[attributes.length];
		for (int i = 0; i < attributes.length; i++) {
			Object value = element.eGet(attributes[i]);
			values[i] = value == null ? "" : value.toString(); //$NON-NLS-1$
		}
		return values;
	}

	/**
	 * @generated
	 */
	public String getPrintString(IAdaptable adapter, int flags) {
		EObject element = adapter.getAdapter(EObject.class);
		return viewProcessor.format(getValues(element, features), new StringBuffer(), new FieldPosition(0)).toString();
	}

	/**
	 * @generated
	 */
	public String getEditString(IAdaptable adapter, int flags) {
		EObject element = adapter.getAdapter(EObject.class);
		return editProcessor.format(getValues(element, editableFeatures), new StringBuffer(), new FieldPosition(0)).toString();
	}

	/**
	 * A command that sets the editable features to the values parsed from the text; null when the text
	 * does not match the edit pattern.
	 * @generated
	 */
	public ICommand getParseCommand(IAdaptable adapter, String newString, int flags) {
		final EObject element = adapter.getAdapter(EObject.class);
		final Object[] values = editProcessor.parse(newString, new ParsePosition(0));
		if (element == null || values == null || values.length < editableFeatures.length) {
			return null;
		}
		return new AbstractTransactionalCommand(TransactionUtil.getEditingDomain(element), "Set Values", null) { //$NON-NLS-1$
			protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
				for (int i = 0; i < editableFeatures.length; i++) {
					String value = (String) values[i];
					element.eSet(editableFeatures[i], EcoreUtil.createFromString(editableFeatures[i].getEAttributeType(), value));
				}
				return CommandResult.newOKCommandResult();
			}
		};
	}

	/**
	 * @generated
	 */
	public boolean isAffectingEvent(Object event, int flags) {
		return event instanceof Notification && Arrays.asList(features).contains(((Notification) event).getFeature());
	}

}
