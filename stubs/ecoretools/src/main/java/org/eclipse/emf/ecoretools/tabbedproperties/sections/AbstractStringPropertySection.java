/*
 * Stand-in for EMF EcoreTools' tabbed properties (org.eclipse.emf.ecoretools.tabbedproperties), which no
 * registry serves: only the members the Callchain property sections call, written from their callers.
 * The project README lists it.
 */
package org.eclipse.emf.ecoretools.tabbedproperties.sections;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * A label and a text for an attribute. The text is written to the model when it loses the focus or
 * Enter is pressed, as one set command, if it differs from the model's value.
 */
public abstract class AbstractStringPropertySection extends AbstractTabbedPropertySection {

	private Text text;

	@Override
	protected void createWidgets(Composite composite) {
		getWidgetFactory().createCLabel(composite, getLabelText());
		text = getWidgetFactory().createText(composite, "", getStyle());
		text.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				handleTextModified();
			}
		});
		text.addListener(SWT.DefaultSelection, new Listener() {
			public void handleEvent(Event event) {
				handleTextModified();
			}
		});
	}

	@Override
	protected void setSectionData(Composite composite) {
		super.setSectionData(composite);
		layoutRow(composite.getChildren()[0], text, null);
		if (shouldUseExtraSpace()) {
			((FormData) text.getLayoutData()).bottom = new FormAttachment(100, 0);
		}
	}

	/**
	 * The style of the text: a single line.
	 */
	protected int getStyle() {
		return SWT.SINGLE;
	}

	@Override
	public void refresh() {
		super.refresh();
		String value = toText(getEObject().eGet(getFeature()));
		if (!value.equals(text.getText())) {
			text.setText(value);
		}
	}

	private String toText(Object value) {
		return value == null ? "" : EcoreUtil.convertToString((EDataType) getFeature().getEType(), value);
	}

	private void handleTextModified() {
		if (getEObject() == null || text.getText().equals(toText(getEObject().eGet(getFeature())))) {
			return;
		}
		Object value = EcoreUtil.createFromString((EDataType) getFeature().getEType(), text.getText());
		getEditingDomain().getCommandStack().execute(
				SetCommand.create(getEditingDomain(), getEObject(), getFeature(), value));
	}
}
