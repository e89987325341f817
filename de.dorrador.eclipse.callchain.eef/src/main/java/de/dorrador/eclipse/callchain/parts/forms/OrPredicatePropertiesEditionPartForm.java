/*
 * Builds an Eclipse Forms property section that edits a multi-valued reference, keyed by
 * CallchainViewsRepository.OrPredicate.Properties.predicates, in a ReferencesTable. createFigure
 * makes a scrolled form, and createControls passes a two-step composition sequence (a titled
 * section, then the table) to a PartComposer. Add, edit, move and remove actions in the table
 * become COMMIT events sent to the shared propertiesEditionComponent, each followed by a table
 * refresh, and row selection becomes a CHANGE event. Viewer filters may arrive before or after the
 * table exists, so they are kept in a list and replayed when the table is created. initPredicates
 * must run before isContainedInPredicatesTable, which reads the table's input.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.OrPredicatePropertiesEditionPart;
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

public class OrPredicatePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, OrPredicatePropertiesEditionPart {

	protected ReferencesTable predicates;
	/**
	 * Business filters are only collected here; no code in this class reads this list.
	 */
	protected List<ViewerFilter> predicatesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Keeping every filter here lets filters added before the table exists be applied when
	 * createPredicatesTableComposition builds it.
	 */
	protected List<ViewerFilter> predicatesFilters = new ArrayList<ViewerFilter>();

	/**
	 * For {@link ISection} use only.
	 */
	public OrPredicatePropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public OrPredicatePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { super(editionComponent); }

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite,
	 *      org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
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
		CompositionSequence orPredicateStep = new BindingCompositionSequence(propertiesEditionComponent);
		 orPredicateStep
			.addStep(CallchainViewsRepository.OrPredicate.Properties.class)
			.addStep(CallchainViewsRepository.OrPredicate.Properties.predicates);
		
		
		composer = new PartComposer(orPredicateStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity against the repository constants; any other key
				// returns parent unchanged.
				if (key == CallchainViewsRepository.OrPredicate.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.OrPredicate.Properties.predicates) {
					return createPredicatesTableComposition(widgetFactory, parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE with EXPANDED makes the section collapsible and initially open; its composite
		// becomes the parent of the nested table step.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.OrPredicatePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	protected Composite createPredicatesTableComposition(FormToolkit widgetFactory, Composite parent) {
		// The listener turns each table action into one event for the edition component, and every
		// handler refreshes the table so that it redraws after the event is sent.
		this.predicates = new ReferencesTable(getDescription(CallchainViewsRepository.OrPredicate.Properties.predicates, CallchainMessages.OrPredicatePropertiesEditionPart_PredicatesLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				// ADD carries null for both values, so the edition component chooses what to
				// create.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(OrPredicatePropertiesEditionPartForm.this, CallchainViewsRepository.OrPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				predicates.refresh();
			}

	
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(OrPredicatePropertiesEditionPartForm.this, CallchainViewsRepository.OrPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				predicates.refresh();
			}

	
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// MOVE passes the element as the old value and newIndex as the new value; oldIndex
				// is not forwarded. For example, dragging row 0 to row 2 sends (element, 2).
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(OrPredicatePropertiesEditionPartForm.this, CallchainViewsRepository.OrPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				predicates.refresh();
			}

	
			public void handleRemove(EObject element) {
				// REMOVE passes the element as the new value with a null old value, the same
				// layout that EDIT uses.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(OrPredicatePropertiesEditionPartForm.this, CallchainViewsRepository.OrPredicate.Properties.predicates, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				predicates.refresh();
			}

	
			public void navigateTo(EObject element) { }
		});
		// Filters registered before the table existed are added now; any filter added later
		// reaches the table through addFilterToPredicates.
		for (ViewerFilter filter : this.predicatesFilters) {
			this.predicates.addFilter(filter);
		}
		this.predicates.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.OrPredicate.Properties.predicates, 1));
		// Filters and help text are given before the table builds its widgets in parent, while the
		// selection listener, layout data and bounds are set on the widgets that now exist.
		this.predicates.createControls(parent, widgetFactory);
		this.predicates.addSelectionListener(new SelectionAdapter() {
	
			public void widgetSelected(SelectionEvent e) {
				// Only rows whose data is an EObject are reported, and as CHANGE/SELECTION_CHANGED
				// rather than COMMIT, so selecting a row sends no commit.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(OrPredicatePropertiesEditionPartForm.this, CallchainViewsRepository.OrPredicate.Properties.predicates, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}
		
		});
		GridData predicatesData = new GridData(GridData.FILL_HORIZONTAL);
		predicatesData.horizontalSpan = 3;
		this.predicates.setLayoutData(predicatesData);
		// A lower bound of 1 and an upper bound of -1 follow the EMF convention where -1 means
		// unbounded: at least one entry, with no maximum.
		this.predicates.setLowerBound(1);
		this.predicates.setUpperBound(-1);
		predicates.setID(CallchainViewsRepository.OrPredicate.Properties.predicates);
		// The EEF type string names the widget kind.
		predicates.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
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
	 * @see de.dorrador.eclipse.callchain.parts.OrPredicatePropertiesEditionPart#initPredicates(ReferencesTableSettings)
	 */
	public void initPredicates(ReferencesTableSettings settings) {
		// current must already be set; the resource set is replaced only when current sits in a
		// resource that belongs to a set, and otherwise the previous resourceSet stays.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is created each time, so repeated initialisation does not share
		// one between inputs.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		this.predicates.setContentProvider(contentProvider);
		this.predicates.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.OrPredicate.Properties.predicates);
		// The enabled state changes only when it differs from the read-only flag; the read-only
		// tooltip is not removed when the table is re-enabled.
		if (eefElementEditorReadOnlyState && predicates.isEnabled()) {
			predicates.setEnabled(false);
			predicates.setToolTipText(CallchainMessages.OrPredicate_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicates.isEnabled()) {
			predicates.setEnabled(true);
		}
	}
	
	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.OrPredicatePropertiesEditionPart#updatePredicates()
	 */
	public void updatePredicates() {
	// Only the view is refreshed; the settings input stays the one given to initPredicates.
	predicates.refresh();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.OrPredicatePropertiesEditionPart#addFilterToPredicates(ViewerFilter filter)
	 */
	public void addFilterToPredicates(ViewerFilter filter) {
		this.predicatesFilters.add(filter);
		// When the table already exists the filter is applied at once, and it is also stored so
		// that a rebuilt table gets it again; before creation it is only stored.
		if (this.predicates != null) {
			this.predicates.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.OrPredicatePropertiesEditionPart#addBusinessFilterToPredicates(ViewerFilter filter)
	 */
	public void addBusinessFilterToPredicates(ViewerFilter filter) {
		this.predicatesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.OrPredicatePropertiesEditionPart#isContainedInPredicatesTable(EObject element)
	 */
	public boolean isContainedInPredicatesTable(EObject element) {
		// Membership is answered by the ReferencesTableSettings input, so the result reflects the
		// model settings rather than the visible or filtered rows.
		return ((ReferencesTableSettings)predicates.getInput()).contains(element);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionPart#getTitle()
	 * 
	 */	
	public String getTitle() {
		// The title comes from the generated message bundle, like the section and field labels.
		return CallchainMessages.OrPredicate_Part_Title;
	}

	// Start of user code additional methods

	// End of user code

}
