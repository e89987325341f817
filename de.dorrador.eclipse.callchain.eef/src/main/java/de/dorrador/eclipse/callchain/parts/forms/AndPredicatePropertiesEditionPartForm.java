/*
 * Builds an Eclipse Forms properties section for an AndPredicate element whose only editor is a
 * references table of its predicates. createFigure makes a scrolled form with a three-column grid
 * and passes its body to createControls. createControls registers a composition sequence of a
 * properties group holding a predicates step, and a PartComposer calls addToPart for each key.
 * Add, edit, move, remove and selection actions in the table are not applied here; each becomes a
 * PropertiesEditionEvent sent to the owning edition component. initPredicates, updatePredicates
 * and isContainedInPredicatesTable dereference the table, so they need the controls to exist
 * first.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.AndPredicatePropertiesEditionPart;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class AndPredicatePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, AndPredicatePropertiesEditionPart {

	/**
	 * Null until createPredicatesTableComposition runs; methods that use it directly depend on the
	 * controls having been built.
	 */
	protected ReferencesTable predicates;
	protected List<ViewerFilter> predicatesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Filters passed to addFilterToPredicates are kept here so that filters added before the table
	 * exists are applied to it when it is created.
	 */
	protected List<ViewerFilter> predicatesFilters = new ArrayList<ViewerFilter>();

	/**
	 * Default constructor
	 */
	public AndPredicatePropertiesEditionPartForm() {
	}

	/**
	 * Creates the part for the given edition component
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public AndPredicatePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// The superclass keeps this component, which receives every event fired below and supplies
		// help text and read-only checks.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite,
	 *      org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The inherited view field holds the form body that the composer fills.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the horizontalSpan of 3 given to the section and the table, so each
		// of them fills a whole row.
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
		// The chained addStep nests the predicates step under the Properties step, so the composer
		// builds the group first and passes the composite it returns as the parent of the table.
		CompositionSequence andPredicateStep = new BindingCompositionSequence(propertiesEditionComponent);
		andPredicateStep
			.addStep(CallchainViewsRepository.AndPredicate.Properties.class)
			.addStep(CallchainViewsRepository.AndPredicate.Properties.predicates);
		
		
		composer = new PartComposer(andPredicateStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity against the repository's class literal and
				// constant; an unknown key returns the parent unchanged, so its children are built
				// into the same composite.
				if (key == CallchainViewsRepository.AndPredicate.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.AndPredicate.Properties.predicates) {
					return createPredicatesTableComposition(widgetFactory, parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The TWISTIE style makes the section collapsible, and EXPANDED makes it start open.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.AndPredicatePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// The group becomes the section's collapsible body and is returned, so nested steps are
		// placed inside it and not beside the section.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}


	protected Composite createPredicatesTableComposition(FormToolkit widgetFactory, final Composite parent) {
		// Each table action becomes a COMMIT event for the predicates key, and the table is
		// refreshed afterwards. Move sends the element as the old value and newIndex as the new
		// value; edit and remove send the element as the new value with a null old value; add
		// sends nulls. navigateTo does nothing.
		this.predicates = new ReferencesTable(getDescription(CallchainViewsRepository.AndPredicate.Properties.predicates, CallchainMessages.AndPredicatePropertiesEditionPart_PredicatesLabel), new ReferencesTable.ReferencesTableListener	() {
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AndPredicatePropertiesEditionPartForm.this, CallchainViewsRepository.AndPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null)); predicates.refresh(); }
			public void handleEdit(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AndPredicatePropertiesEditionPartForm.this, CallchainViewsRepository.AndPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element)); predicates.refresh(); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AndPredicatePropertiesEditionPartForm.this, CallchainViewsRepository.AndPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex)); predicates.refresh(); }
			public void handleRemove(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AndPredicatePropertiesEditionPartForm.this, CallchainViewsRepository.AndPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element)); predicates.refresh(); }
			public void navigateTo(EObject element) { }
		});
		// Filters registered before the table existed are applied now.
		for (ViewerFilter filter : this.predicatesFilters) {
			this.predicates.addFilter(filter);
		}
		this.predicates.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.AndPredicate.Properties.predicates, 1));
		this.predicates.createControls(parent, widgetFactory);
		this.predicates.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Only rows whose data is an EObject produce a SELECTION_CHANGED event; other
				// selections are ignored.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AndPredicatePropertiesEditionPartForm.this, CallchainViewsRepository.AndPredicate.Properties.predicates, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData predicatesData = new GridData(GridData.FILL_HORIZONTAL);
		predicatesData.horizontalSpan = 3;
		this.predicates.setLayoutData(predicatesData);
		// A lower bound of 1 and an upper bound of -1 (EMF's unbounded multiplicity) mean at least
		// one predicate and no maximum.
		this.predicates.setLowerBound(1);
		this.predicates.setUpperBound(-1);
		predicates.setID(CallchainViewsRepository.AndPredicate.Properties.predicates);
		predicates.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		// The parent is returned, not the table, because no step is nested under the table.
		return parent;
		}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}



	/**
	 * {@inheritDoc}
	 */
	public void initPredicates(ReferencesTableSettings settings) {
		// The resource set is updated only when the current element sits in a resource that
		// belongs to a resource set; otherwise the earlier value stays.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		predicates.setContentProvider(contentProvider);
		// The settings object becomes the table input, and isContainedInPredicatesTable later
		// casts it back.
		predicates.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.AndPredicate.Properties.predicates);
		// The enabled state changes only when it differs from the read-only state; becoming
		// read-only also sets the read-only tooltip.
		if (eefElementEditorReadOnlyState && predicates.isEnabled()) {
			predicates.setEnabled(false);
			predicates.setToolTipText(CallchainMessages.AndPredicate_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicates.isEnabled()) {
			predicates.setEnabled(true);	
		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	public void updatePredicates() {
	// Reloads the rows from the input that initPredicates set.
	predicates.refresh();
	}

	/**
	 * {@inheritDoc}
	 */
	public void addFilterToPredicates(ViewerFilter filter) {
		// The filter is always stored, and it is applied at once if the table already exists, so
		// it takes effect whether the controls are built before or after this call.
		predicatesFilters.add(filter);
		if (this.predicates != null) {
			this.predicates.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void addBusinessFilterToPredicates(ViewerFilter filter) {
		predicatesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isContainedInPredicatesTable(EObject element) {
		// The cast holds only after initPredicates has set a ReferencesTableSettings input.
		return ((ReferencesTableSettings)predicates.getInput()).contains(element);
	}





	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed message and does not depend on the edited element.
		return CallchainMessages.AndPredicate_Part_Title;
	}

}
