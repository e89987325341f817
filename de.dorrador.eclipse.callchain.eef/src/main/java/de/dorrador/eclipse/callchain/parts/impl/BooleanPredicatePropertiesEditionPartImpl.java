/*
 * Builds the SWT property form for a BooleanPredicate element as a single checkbox inside a
 * labelled group. createFigure makes a three-column composite and calls createControls, which adds
 * a group step with the value step nested in it; the PartComposer maps these two keys to
 * createPropertiesGroup and createValueCheckbox. Each toggle of the checkbox sends a COMMIT/SET
 * event with the new Boolean to the edition component, and setValue pushes the model value back
 * and applies the read-only state. createFigure must run before getValue or setValue, because both
 * use the checkbox field.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.BooleanPredicatePropertiesEditionPart;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class BooleanPredicatePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, BooleanPredicatePropertiesEditionPart {
	/**
	 * Checkbox for the value feature, null until createValueCheckbox runs.
	 */
	protected Button value;



	/**
	 * Creates the part for the given edition component.
	 * 
	 */
	public BooleanPredicatePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) { 
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createControls(org.eclipse.swt.widgets.Composite)
	 */
	public void createControls(Composite view) { 
		CompositionSequence booleanPredicateStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The second addStep is called on the step returned by the first, so the value step is
		// nested under the group step and its checkbox is created inside the group.
		booleanPredicateStep
			.addStep(CallchainViewsRepository.BooleanPredicate.Properties.class)
			.addStep(CallchainViewsRepository.BooleanPredicate.Properties.value);
		
		
		composer = new PartComposer(booleanPredicateStep) {
			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Returning the new Group makes it the parent of the nested value step; unknown
				// keys leave the parent as it is.
				if (key == CallchainViewsRepository.BooleanPredicate.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.BooleanPredicate.Properties.value) {
					return createValueCheckbox(parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	
	
	
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.BooleanPredicatePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns lets the group take a full row of the outer layout.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	
	protected Composite createValueCheckbox(Composite parent) {
		value = new Button(parent, SWT.CHECK);
		// The description becomes the checkbox's own text, so no separate label is created for
		// this row.
		value.setText(getDescription(CallchainViewsRepository.BooleanPredicate.Properties.value, CallchainMessages.BooleanPredicatePropertiesEditionPart_ValueLabel));
		value.addSelectionListener(new SelectionAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				// A toggle commits at once as a COMMIT/SET event, with the selection boxed as a
				// Boolean, unlike text fields that send CHANGE on focus loss or Enter.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BooleanPredicatePropertiesEditionPartImpl.this, CallchainViewsRepository.BooleanPredicate.Properties.value, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(value.getSelection())));
			}
			
		});
		GridData valueData = new GridData(GridData.FILL_HORIZONTAL);
		// With no separate label, spanning two columns lets the checkbox and the help button fill
		// the row's three columns.
		valueData.horizontalSpan = 2;
		value.setLayoutData(valueData);
		// Tags the checkbox with its view key and EEF widget type through EditingUtils.
		EditingUtils.setID(value, CallchainViewsRepository.BooleanPredicate.Properties.value);
		EditingUtils.setEEFtype(value, "eef::Checkbox");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.BooleanPredicate.Properties.value, CallchainViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.BooleanPredicatePropertiesEditionPart#getValue()
	 */
	public Boolean getValue() {
		// Never returns null: an unchecked box, including one set from a null value, reads as
		// false.
		return Boolean.valueOf(value.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.BooleanPredicatePropertiesEditionPart#setValue(Boolean newValue)
	 */
	public void setValue(Boolean newValue) {
		// A null value is shown as unchecked, so the model's null and false look the same in the
		// form.
		if (newValue != null) {
			value.setSelection(newValue.booleanValue());
		} else {
			value.setSelection(false);
		}
		// The enabled state changes only when it differs from the read-only flag. The read-only
		// tooltip is set when the box is disabled but is not cleared when it is enabled again.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.BooleanPredicate.Properties.value);
		if (eefElementEditorReadOnlyState && value.isEnabled()) {
			value.setEnabled(false);
			value.setToolTipText(CallchainMessages.BooleanPredicate_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !value.isEnabled()) {
			value.setEnabled(true);
		}	
		
	}



	@Override
	public String getTitle() {
		// Title shown for this part, taken from the message bundle.
		return CallchainMessages.BooleanPredicate_Part_Title;
	}

}
