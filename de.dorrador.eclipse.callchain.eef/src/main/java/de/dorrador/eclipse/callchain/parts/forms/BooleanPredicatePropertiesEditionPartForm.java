/*
 * Builds an Eclipse Forms editor for one boolean property: a scrolled form whose body holds a
 * titled, collapsible section with one checkbox and its help button. createFigure sets up the body
 * and calls createControls, which passes a two-step sequence (group key, then value key) to a
 * PartComposer whose addToPart maps each key to the method that builds its widgets. Clicks go out
 * to the edition component as COMMIT/SET events, and model values come in through setValue, which
 * also applies the read-only state. The checkbox field is assigned only in createValueCheckbox, so
 * getValue and setValue must run after the widgets exist.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.BooleanPredicatePropertiesEditionPart;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

// Start of user code for imports
// End of user code

public class BooleanPredicatePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, BooleanPredicatePropertiesEditionPart {

	/**
	 * The checkbox for the value property; it stays null until createValueCheckbox runs.
	 */
	protected Button value;
	

	/**
	 * Creates the part without an edition component.
	 */
	public BooleanPredicatePropertiesEditionPartForm() { super(); }

	/**
	 * Creates the part for the given edition component.
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public BooleanPredicatePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 		createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form is returned to the caller, but controls go into its body, which is
		// stored in the inherited view field.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns fit one row of the group: two for the checkbox and one for its help
		// button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 		createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// Keys are added in order, the Properties group class first and then the value field, and
		// the composer visits them in that order.
		CompositionSequence booleanPredicateStep = new BindingCompositionSequence(propertiesEditionComponent);
		booleanPredicateStep
			.addStep(CallchainViewsRepository.BooleanPredicate.Properties.class)
			.addStep(CallchainViewsRepository.BooleanPredicate.Properties.value);
		
		
		composer = new PartComposer(booleanPredicateStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity (==), so only the exact constants from
				// CallchainViewsRepository match.
				if (key == CallchainViewsRepository.BooleanPredicate.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.BooleanPredicate.Properties.value) {
					return createValueCheckbox(widgetFactory, parent);
				}
				// An unknown key adds nothing and returns the parent unchanged, so later steps
				// build into the same composite.
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// EXPANDED makes the section start open, and TWISTIE lets the user collapse it.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.BooleanPredicatePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// The section spans all three columns of the body, so it takes a full row.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the inner composite the section's content, which is shown and hidden
		// with the twistie, and that composite is what the value step builds into.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createValueCheckbox(FormToolkit widgetFactory, Composite parent) {
		// The label text comes from getDescription, keyed by the value property, with the
		// message-bundle label passed as the second argument.
		value = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.BooleanPredicate.Properties.value, CallchainMessages.BooleanPredicatePropertiesEditionPart_ValueLabel), SWT.CHECK);
		value.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				// With no edition component, a click only changes the widget and nothing is sent
				// to the model.
				if (propertiesEditionComponent != null) {
					// The event carries the checkbox's new state boxed as a Boolean; a click that
					// checks the box sends TRUE as a committed SET.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BooleanPredicatePropertiesEditionPartForm.this, CallchainViewsRepository.BooleanPredicate.Properties.value, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, new Boolean(value.getSelection())));
				}
			}

		});
		GridData valueData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of 2 plus the one-column help button added below fills the three columns of the
		// group.
		valueData.horizontalSpan = 2;
		value.setLayoutData(valueData);
		// These calls tag the widget with its property key and the "eef::Checkbox" type string.
		EditingUtils.setID(value, CallchainViewsRepository.BooleanPredicate.Properties.value);
		EditingUtils.setEEFtype(value, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.BooleanPredicate.Properties.value, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.BooleanPredicatePropertiesEditionPart#getValue()
	 *
	 */
	public Boolean getValue() {
		// Reads the widget directly, so the result is never null; an unchecked box gives FALSE.
		return Boolean.valueOf(value.getSelection());
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.BooleanPredicatePropertiesEditionPart#setValue(Boolean newValue)
	 * 
	 */
					
	public void setValue(Boolean newValue) {
		if (newValue != null) {
			// In SWT, setSelection made from code fires no selection event, so loading a model
			// value does not echo back as a commit.
			value.setSelection(newValue.booleanValue());
		} else {
			// A null model value is shown as unchecked.
			value.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.BooleanPredicate.Properties.value);
		// Enabled state changes only when it differs from the read-only flag; for example, a
		// read-only property with an enabled box gets disabled and receives the read-only tooltip.
		if (eefElementEditorReadOnlyState && value.isEnabled()) {
			value.setEnabled(false);
			value.setToolTipText(CallchainMessages.BooleanPredicate_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !value.isEnabled()) {
			value.setEnabled(true);
		}		
		
	}


	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// Returns the part title from the message bundle.
		return CallchainMessages.BooleanPredicate_Part_Title;
	}

	// Start of user code additional methods
	
	// End of user code

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
		// Start of user code for tab synchronization
		
		// End of user code
	}


}
