/*
 * Builds the SWT form for an or-predicate, a titled group holding a table of its predicate
 * references, and turns table actions into events for the edition component. createFigure makes a
 * three-column composite and createControls has a PartComposer build the group and then the table
 * inside it. Viewer filters may be registered before or after the table exists: predicatesFilters
 * keeps them so table creation can apply them. initPredicates must run after creation to give the
 * table its content provider and settings. Only after that can updatePredicates and
 * isContainedInPredicatesTable be used.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.OrPredicatePropertiesEditionPart;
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

public class OrPredicatePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, OrPredicatePropertiesEditionPart {

	/**
	 * Null until createPredicatesAdvancedTableComposition runs.
	 */
	protected ReferencesTable predicates;
	/**
	 * Only collected here; this part never hands these filters to the table.
	 */
	protected List<ViewerFilter> predicatesBusinessFilters = new ArrayList<>();
	/**
	 * Filters added before the table exists wait here until table creation applies them.
	 */
	protected List<ViewerFilter> predicatesFilters = new ArrayList<>();



	/**
	 * For {@link ISWTPropertiesEditionPart} kind only
	 */
	public OrPredicatePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite)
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
	 * @see org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart#
	 *      createControls(org.eclipse.swt.widgets.Composite )
	 * 
	 */
	public void createControls(Composite view) {
		CompositionSequence orPredicateStep = new BindingCompositionSequence(propertiesEditionComponent);
		orPredicateStep
			.addStep(CallchainViewsRepository.OrPredicate.Properties.class)
			.addStep(CallchainViewsRepository.OrPredicate.Properties.predicates);
		composer = new PartComposer(orPredicateStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == CallchainViewsRepository.OrPredicate.Properties.class) {
					return createPropertiesGroup(parent);
				}
				// The table step is nested under the group step, so the table is created inside
				// the group returned just before.
				if (key == CallchainViewsRepository.OrPredicate.Properties.predicates) {
					return createPredicatesAdvancedTableComposition(parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.OrPredicatePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createPredicatesAdvancedTableComposition(Composite parent) {
		// Each handler sends a COMMIT event typed ADD, EDIT, MOVE or REMOVE and then refreshes the
		// table so it shows the committed model. Add sends no element; edit and remove pass the
		// element as the new value.
		this.predicates = new ReferencesTable(getDescription(CallchainViewsRepository.OrPredicate.Properties.predicates, CallchainMessages.OrPredicatePropertiesEditionPart_PredicatesLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(OrPredicatePropertiesEditionPartImpl.this, CallchainViewsRepository.OrPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				predicates.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(OrPredicatePropertiesEditionPartImpl.this, CallchainViewsRepository.OrPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				predicates.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// Only the target index is sent, with the element as old value: moving an element
				// from index 2 to index 0 sends that element and 0, and oldIndex is dropped.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(OrPredicatePropertiesEditionPartImpl.this, CallchainViewsRepository.OrPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				predicates.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(OrPredicatePropertiesEditionPartImpl.this, CallchainViewsRepository.OrPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				predicates.refresh();
			}
			// Navigation is a no-op in this part.
			public void navigateTo(EObject element) { }
		});
		// Replays filters registered by addFilterToPredicates before the table existed.
		for (ViewerFilter filter : this.predicatesFilters) {
			this.predicates.addFilter(filter);
		}
		this.predicates.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.OrPredicate.Properties.predicates, CallchainViewsRepository.SWT_KIND));
		// Help text and filters are set before createControls so the table is built with them.
		this.predicates.createControls(parent);
		this.predicates.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only items backed by an EObject are reported, as a CHANGE selection event rather
				// than a commit.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(OrPredicatePropertiesEditionPartImpl.this, CallchainViewsRepository.OrPredicate.Properties.predicates, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData predicatesData = new GridData(GridData.FILL_HORIZONTAL);
		// The table spans all three columns of the group.
		predicatesData.horizontalSpan = 3;
		this.predicates.setLayoutData(predicatesData);
		this.predicates.setLowerBound(1);
		// At least one predicate is expected; -1 is EMF's unbounded multiplicity, so there is no
		// maximum.
		this.predicates.setUpperBound(-1);
		predicates.setID(CallchainViewsRepository.OrPredicate.Properties.predicates);
		predicates.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}



	/**
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent event)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}


	public void initPredicates(ReferencesTableSettings settings) {
		// The resource set is only replaced when the edited object sits in a resource that belongs
		// to a set; otherwise the previous value stays. current must be non-null here.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
		this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is installed on every call, before the input, so the table reads
		// the new settings through it.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		predicates.setContentProvider(contentProvider);
		predicates.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.OrPredicate.Properties.predicates);
		// Same read-only sync as the other parts: toggle only on a mismatch, and the tooltip is
		// set only when disabling.
		if (eefElementEditorReadOnlyState && predicates.isEnabled()) {
			predicates.setEnabled(false);
			predicates.setToolTipText(CallchainMessages.OrPredicate_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicates.isEnabled()) {
			predicates.setEnabled(true);
		}	
		
	}

	public void updatePredicates() {
		predicates.refresh();
	}

	/**
	 * Works before or after the table exists: the filter is always kept in the list and also
	 * applied at once when the table is already there.
	 */
	public void addFilterToPredicates(ViewerFilter filter) {
		predicatesFilters.add(filter);
		if (this.predicates != null) {
			this.predicates.addFilter(filter);
		}
	}

	public void addBusinessFilterToPredicates(ViewerFilter filter) {
		predicatesBusinessFilters.add(filter);
	}

	public boolean isContainedInPredicatesTable(EObject element) {
		// Requires initPredicates to have run; before that the table has no settings input to ask.
		return ((ReferencesTableSettings)predicates.getInput()).contains(element);
	}



	/**
	 * @see org.eclipse.emf.eef.runtime.ui.parts.PartContentProvider#getTitle()
	 * 
	 */
	@Override
	public String getTitle() {
		return CallchainMessages.OrPredicate_Part_Title;
	}

}
