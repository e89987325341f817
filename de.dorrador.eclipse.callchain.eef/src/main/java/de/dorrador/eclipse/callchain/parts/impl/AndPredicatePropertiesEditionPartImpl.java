/*
 * Builds the SWT editing form for the predicates reference list of an AndPredicate and turns user
 * actions on it into properties-edition events sent to the edition component. createFigure makes a
 * three-column grid and calls createControls. createControls defines a composition sequence with a
 * properties group and the predicates table nested under it, and a PartComposer maps each sequence
 * key to the method that builds that widget. initPredicates fills the table from
 * ReferencesTableSettings and syncs its enabled state, so it must run after the table has been
 * created. The part's own firePropertiesChanged does nothing; changes flow outward through the
 * component.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.AndPredicatePropertiesEditionPart;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class AndPredicatePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, AndPredicatePropertiesEditionPart {

	/**
	 * Null until createPredicatesAdvancedTableComposition runs, so initPredicates,
	 * updatePredicates and isContainedInPredicatesTable all depend on createControls having been
	 * called first.
	 */
	protected ReferencesTable predicates;
	/**
	 * Filters passed to addBusinessFilterToPredicates, kept in insertion order; nothing else in
	 * this class reads the list.
	 */
	protected List<ViewerFilter> predicatesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Filters passed to addFilterToPredicates are kept here so a table built later still receives
	 * every filter added before it existed.
	 */
	protected List<ViewerFilter> predicatesFilters = new ArrayList<ViewerFilter>();



	/**
	 * Default constructor
	 * 
	 */
	public AndPredicatePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) { 
		super(editionComponent); 
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *   createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// Three columns match the horizontalSpan of 3 set on the group and on the table, so each
		// of them fills a whole row.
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
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#createControls(org.eclipse.swt.widgets.Composite)
	 */
	public void createControls(Composite view) { 
		// The second addStep is called on the step returned by the first, so the predicates step
		// is nested under the Properties group step.
		CompositionSequence andPredicateStep = new BindingCompositionSequence(propertiesEditionComponent);
			andPredicateStep
			.addStep(CallchainViewsRepository.AndPredicate.Properties.class)
			.addStep(CallchainViewsRepository.AndPredicate.Properties.predicates);
		
		
		// compose walks the sequence and calls addToPart for each key; the Composite returned for
		// a key is the parent for steps nested under it, which places the table inside the group.
		composer = new PartComposer(andPredicateStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == CallchainViewsRepository.AndPredicate.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.AndPredicate.Properties.predicates) {
					return createPredicatesAdvancedTableComposition(parent);
				}
				// Unknown keys add no widget and hand back the same parent, so composition simply
				// continues.
				return parent;
			}
		};
		composer.compose(view);
	}

	/**
	 * The group spans all three columns of the view and uses its own three-column grid, so nested
	 * controls are laid out the same way.
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.AndPredicatePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	
	/**
	 * Each table action fires a COMMIT event for the predicates feature and then refreshes the
	 * table, so the rows show the model after the component has handled the event. The method
	 * returns the parent rather than the table.
	 */
	protected Composite createPredicatesAdvancedTableComposition(Composite parent) {
		this.predicates = new ReferencesTable(getDescription(CallchainViewsRepository.AndPredicate.Properties.predicates, CallchainMessages.AndPredicatePropertiesEditionPart_PredicatesLabel), new ReferencesTable.ReferencesTableListener	() {
			// ADD carries neither element nor value; the component decides what gets added.
			public void handleAdd() { AndPredicatePropertiesEditionPartImpl.this.propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AndPredicatePropertiesEditionPartImpl.this, CallchainViewsRepository.AndPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				predicates.refresh(); }
			public void handleEdit(EObject element) {
				AndPredicatePropertiesEditionPartImpl.this.propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AndPredicatePropertiesEditionPartImpl.this, CallchainViewsRepository.AndPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				predicates.refresh(); }
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// MOVE sends the element as old value and newIndex as new value; oldIndex is not
				// passed on.
				AndPredicatePropertiesEditionPartImpl.this.propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AndPredicatePropertiesEditionPartImpl.this, CallchainViewsRepository.AndPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				predicates.refresh(); }
			public void handleRemove(EObject element) {
				AndPredicatePropertiesEditionPartImpl.this.propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AndPredicatePropertiesEditionPartImpl.this, CallchainViewsRepository.AndPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				predicates.refresh(); }
			public void navigateTo(EObject element) { }
		});
		// Applies filters registered before the table existed; filters added afterwards reach the
		// table directly through addFilterToPredicates.
		for (ViewerFilter filter : this.predicatesFilters) {
			this.predicates.addFilter(filter);
		}
		this.predicates.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.AndPredicate.Properties.predicates, CallchainViewsRepository.SWT_KIND));
		this.predicates.createControls(parent);
		this.predicates.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Only items whose data is an EObject are reported, and as a
				// CHANGE/SELECTION_CHANGED event rather than a COMMIT.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AndPredicatePropertiesEditionPartImpl.this, CallchainViewsRepository.AndPredicate.Properties.predicates, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData predicatesData = new GridData(GridData.FILL_HORIZONTAL);
		predicatesData.horizontalSpan = 3;
		this.predicates.setLayoutData(predicatesData);
		// Lower bound 1 and upper bound -1 mean at least one predicate and, by the EMF convention
		// for -1, no maximum.
		this.predicates.setLowerBound(1);
		this.predicates.setUpperBound(-1);
		predicates.setID(CallchainViewsRepository.AndPredicate.Properties.predicates);
		predicates.setEEFType("eef::AdvancedTableComposition");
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
	 *
	 * @see de.dorrador.eclipse.callchain.parts.AndPredicatePropertiesEditionPart#initPredicates(ReferencesTableSettings settings)
	 */
	public void initPredicates(ReferencesTableSettings settings) {
		// Takes the resource set only when the current object sits in a resource that belongs to a
		// set; otherwise the previous resourceSet value stays.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider ();
		predicates.setContentProvider(contentProvider);
		predicates.setInput(settings);
		// Read-only state is compared with the current enabled state, so setEnabled and the
		// tooltip change only on a transition between the two.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.AndPredicate.Properties.predicates);
		if (eefElementEditorReadOnlyState && predicates.isEnabled()) {
			predicates.setEnabled(false);
			predicates.setToolTipText(CallchainMessages.AndPredicate_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicates.isEnabled()) {
			predicates.setEnabled(true);	
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.AndPredicatePropertiesEditionPart#updatePredicates()
	 *
	 */
	public void updatePredicates() {
	// Re-reads the settings given to initPredicates without replacing the input.
	predicates.refresh();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.AndPredicatePropertiesEditionPart#addFilterToPredicates(ViewerFilter filter)
	 * 
	 */
	public void addFilterToPredicates(ViewerFilter filter) {
		// The filter is always recorded for a table built later, and if the table already exists
		// it is applied at once as well.
		this.predicatesFilters.add(filter);
		if (this.predicates != null) {
			this.predicates.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.AndPredicatePropertiesEditionPart#addBusinessFilterToPredicates(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToPredicates(ViewerFilter filter) {
		this.predicatesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.AndPredicatePropertiesEditionPart#isContainedInPredicatesTable(EObject element)
	 * 
	 */
	public boolean isContainedInPredicatesTable(EObject element) {
		// Works only after initPredicates has set a ReferencesTableSettings as the table input;
		// the membership test is delegated to those settings.
		return ((ReferencesTableSettings)predicates.getInput()).contains(element);
	}




	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.AndPredicatePropertiesEditionPart#getTitle()
	 *
	 */
	public String getTitle() {
		return CallchainMessages.AndPredicate_Part_Title;
	}

}
