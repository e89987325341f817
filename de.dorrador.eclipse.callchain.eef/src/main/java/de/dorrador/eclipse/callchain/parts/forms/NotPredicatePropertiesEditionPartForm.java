/*
 * Builds an Eclipse Forms property section that edits one single-valued reference, keyed by
 * CallchainViewsRepository.NotPredicate.Properties.predicate, with a SingleCompositionEditor.
 * createFigure makes a scrolled form and hands its body to createControls. createControls
 * registers a two-step composition sequence with a PartComposer, whose addToPart callback builds a
 * titled section first and then the editor row inside it. The editor's edit and clear callbacks
 * send COMMIT events to the shared propertiesEditionComponent and then redraw the editor.
 * initPredicate and setPredicate dereference the predicate field, so they only work once
 * createControls has run.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.NotPredicatePropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.SingleCompositionEditor;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class NotPredicatePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, NotPredicatePropertiesEditionPart {

	protected SingleCompositionEditor predicate;

	/**
	 * For {@link ISection} use only.
	 */
	public NotPredicatePropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public NotPredicatePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { super(editionComponent); }

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite,
	 *      org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form lets the body scroll when its content is taller than the section, and
		// the inherited view field receives the body that the composer fills.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Each field row uses three cells: a description label, the editor and a help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createControls(org.eclipse.ui.forms.widgets.FormToolkit,
	 *      org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// Because the second addStep is chained on the first, the predicate step is nested under
		// the group step, so its parent is the composite that createPropertiesGroup returns.
		CompositionSequence notPredicateStep = new BindingCompositionSequence(propertiesEditionComponent);
		 notPredicateStep
			.addStep(CallchainViewsRepository.NotPredicate.Properties.class)
			.addStep(CallchainViewsRepository.NotPredicate.Properties.predicate);
		
		
		composer = new PartComposer(notPredicateStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity against the repository constants; an unknown key
				// returns parent unchanged, so nothing is added and any child steps reuse that
				// parent.
				if (key == CallchainViewsRepository.NotPredicate.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.NotPredicate.Properties.predicate) {
					return createPredicateSingleCompositionEditor(parent, widgetFactory);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE together with EXPANDED gives a collapsible section that starts open.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.NotPredicatePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns keeps the section on a full row of the outer three-column
		// grid.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the section show and hide this composite when it collapses or expands.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	protected Composite createPredicateSingleCompositionEditor(Composite parent, FormToolkit widgetFactory) {
		// The description label fills the first grid cell, before the editor takes the second.
		createDescription(parent, CallchainViewsRepository.NotPredicate.Properties.predicate, CallchainMessages.NotPredicatePropertiesEditionPart_PredicateLabel);
		predicate = new SingleCompositionEditor(widgetFactory, parent, 0);
		GridData predicateData = new GridData(GridData.FILL_HORIZONTAL);
		predicate.setLayoutData(predicateData);
		predicate.addEditorListener(new SingleCompositionEditor.SingleCompositionListener() {
	
			public void edit() {
				// The EDIT event carries no old or new value, so the edition component decides
				// what to change; refreshing afterwards makes the editor show the updated model.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NotPredicatePropertiesEditionPartForm.this, CallchainViewsRepository.NotPredicate.Properties.predicate, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, null));
				NotPredicatePropertiesEditionPartForm.this.predicate.refresh();
			}

	
			public void clear() {
				// Clearing sends UNSET instead of EDIT, again with null values, and then refreshes
				// so the editor shows the emptied reference.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NotPredicatePropertiesEditionPartForm.this, CallchainViewsRepository.NotPredicate.Properties.predicate, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.UNSET, null, null));
				NotPredicatePropertiesEditionPartForm.this.predicate.refresh();
			}
			
		});
		predicate.setID(CallchainViewsRepository.NotPredicate.Properties.predicate);
		// The help button fills the third cell of the row, completing the three-column layout.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.NotPredicate.Properties.predicate, 1), null);
		return parent;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
		// Start of user code for tabs handling
		
		// End of user code
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.NotPredicatePropertiesEditionPart#getPredicate()
	 */
	public EObject getPredicate() {
		return (EObject)predicate.getInput();
	}
	
	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.NotPredicatePropertiesEditionPart#initPredicate(EObjectFlatComboSettings settings)
	 */
	public void initPredicate(EObjectFlatComboSettings settings) {
		// The adapter factory and the settings both go to the editor here; the read-only check
		// that follows runs on every initialisation.
		predicate.setAdapterFactory(adapterFactory);
		predicate.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.NotPredicate.Properties.predicate);
		// The enabled state changes only when it differs from the read-only flag; the read-only
		// tooltip is set on disabling but is not cleared when the editor is re-enabled.
		if (eefElementEditorReadOnlyState && predicate.isEnabled()) {
			predicate.setEnabled(false);
			predicate.setToolTipText(CallchainMessages.NotPredicate_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicate.isEnabled()) {
			predicate.setEnabled(true);
		}
	}
	
	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.NotPredicatePropertiesEditionPart#setPredicate(EObject newValue)
	 */
	public void setPredicate(EObject newValue) {
		// newValue is not read; the editor redraws from the settings it already holds, and the
		// read-only state is then checked again just as in initPredicate.
		predicate.refresh();
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.NotPredicate.Properties.predicate);
		if (eefElementEditorReadOnlyState && predicate.isEnabled()) {
			predicate.setEnabled(false);
			predicate.setToolTipText(CallchainMessages.NotPredicate_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicate.isEnabled()) {
			predicate.setEnabled(true);
		}
	}

	

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionPart#getTitle()
	 * 
	 */	
	public String getTitle() {
		// The title comes from the generated message bundle, so it follows that bundle's locale
		// handling.
		return CallchainMessages.NotPredicate_Part_Title;
	}

	// Start of user code additional methods

	// End of user code

}
