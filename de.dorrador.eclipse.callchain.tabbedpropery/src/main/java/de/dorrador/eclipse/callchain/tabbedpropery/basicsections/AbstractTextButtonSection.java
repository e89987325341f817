/*
 * Binds one text field to a String feature of the selected model object. refresh copies the
 * feature's value into the text. updateFeature compares the text with the current value and, only
 * when they differ, sets the feature inside a recording command run on the editing domain's
 * command stack, so each change is one undoable step. The label text and the feature come from the
 * section's getLabelText and getFeature, and the button's action comes from handleButtonPressed.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.basicsections;

import org.eclipse.emf.ecoretools.tabbedproperties.EMFRecordingChangeCommand;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractTabbedPropertySection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * Label, text and button for a String attribute. The text is written to the model when it loses the
 * focus, when Enter is pressed and after the button's handleButtonPressed, which may fill the text.
 */
public abstract class AbstractTextButtonSection extends AbstractTabbedPropertySection
{
	private Control label;

	private Text text;

	private Button button;

	@Override
	protected void createWidgets(Composite composite)
	{
		label = getWidgetFactory().createCLabel(composite, getLabelText());
		text = getWidgetFactory().createText(composite, "");
		text.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e)
			{
				updateFeature();
			}
		});
		// Default selection on a single-line text is Enter.
		text.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetDefaultSelected(SelectionEvent e)
			{
				updateFeature();
			}
		});
		button = getWidgetFactory().createButton(composite, "...", SWT.PUSH);
		button.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// handleButtonPressed runs first, so any text it sets is written in the same step.
				handleButtonPressed();
				updateFeature();
			}
		});
	}

	@Override
	protected void setSectionData(Composite composite)
	{
		super.setSectionData(composite);
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		// The label takes a fixed STANDARD_LABEL_WIDTH from the left; the text starts there and
		// ends at the button, which sits on the right edge.
		data.right = new FormAttachment(0, STANDARD_LABEL_WIDTH);
		// Label and button are centred vertically on the text.
		data.top = new FormAttachment(text, 0, SWT.CENTER);
		label.setLayoutData(data);
		data = new FormData();
		data.left = new FormAttachment(0, STANDARD_LABEL_WIDTH);
		data.right = new FormAttachment(button, 0);
		data.top = new FormAttachment(0, 0);
		text.setLayoutData(data);
		data = new FormData();
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(text, 0, SWT.CENTER);
		button.setLayoutData(data);
	}

	/**
	 * Called when the button is pressed; may set the text, which is then written to the model.
	 */
	protected abstract void handleButtonPressed();

	protected Text getText()
	{
		return text;
	}

	@Override
	public void refresh()
	{
		super.refresh();
		Object value = getEObject().eGet(getFeature());
		// A null value shows as empty text.
		text.setText(value == null ? "" : value.toString());
	}

	private void updateFeature()
	{
		final String newValue = text.getText();
		Object value = getEObject().eGet(getFeature());
		// No command runs when nothing changed; a null value counts as empty text, so leaving an
		// empty field over a null value writes nothing.
		if (newValue.equals(value == null ? "" : value))
		{
			return;
		}
		// Running through the command stack makes the change undoable, and undo then restores the
		// old value.
		getEditingDomain().getCommandStack().execute(
				new EMFRecordingChangeCommand(getEObject().eResource())
				{
					@Override
					protected void doExecute()
					{
						getEObject().eSet(getFeature(), newValue);
					}
				});
	}
}
