/*
 * Builds the SWT form for a not-predicate, with one titled group holding a single-reference editor
 * for its predicate, and passes user actions on that editor to the edition component. createFigure
 * makes a three-column composite and calls createControls. createControls has a PartComposer walk
 * a two-step sequence, group first and then predicate, which creates the widgets. The edition
 * component must then call initPredicate to give the editor its settings and adapter factory.
 * After that, setPredicate and getPredicate work against the same editor. The editor's edit and
 * clear actions become COMMIT events sent back to the component.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.NotPredicatePropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.SingleCompositionEditor;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class NotPredicatePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, NotPredicatePropertiesEditionPart {

	/**
	 * Created by createPredicateSingleCompositionEditor and null before createFigure runs, so
	 * getPredicate, initPredicate and setPredicate all require the figure to exist first.
	 */
	private SingleCompositionEditor predicate;



	/**
	 * For {@link ISWTPropertiesEditionPart} kind only
	 */
	public NotPredicatePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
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
		// Three columns give one row per property: description label, editor, help button.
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
		// The predicate step is chained onto the group step, so the composer builds the group
		// first and then the predicate editor from the composite that step returned.
		CompositionSequence notPredicateStep = new BindingCompositionSequence(propertiesEditionComponent);
		notPredicateStep
			.addStep(CallchainViewsRepository.NotPredicate.Properties.class)
			.addStep(CallchainViewsRepository.NotPredicate.Properties.predicate);
		composer = new PartComposer(notPredicateStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == CallchainViewsRepository.NotPredicate.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.NotPredicate.Properties.predicate) {
					return createPredicateSingleCompositionEditor(parent);
				}
				// A key this part does not know adds nothing and leaves later steps on the same
				// parent.
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.NotPredicatePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns of the view lets the group take the full width.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createPredicateSingleCompositionEditor(Composite parent) {
		
		// The description label fills the first column, the editor the second and the help button
		// below the third, completing one three-column row.
		createDescription(parent, CallchainViewsRepository.NotPredicate.Properties.predicate, CallchainMessages.NotPredicatePropertiesEditionPart_PredicateLabel);
		predicate = new SingleCompositionEditor(parent, SWT.NONE);
		GridData predicateData = new GridData(GridData.FILL_HORIZONTAL);
		predicate.setLayoutData(predicateData);
		predicate.addEditorListener(new SingleCompositionEditor.SingleCompositionListener() {

			
			public void edit() {
				
				// The event carries no old or new value, only the EDIT type, so the component
				// decides how to edit the reference; the refresh afterwards shows whatever it
				// committed.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NotPredicatePropertiesEditionPartImpl.this, CallchainViewsRepository.NotPredicate.Properties.predicate, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, null));
				predicate.refresh();
			}

			
			public void clear() {
				
				// Clearing is sent as an UNSET commit and not as a set to null, then the editor is
				// redrawn from its input.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NotPredicatePropertiesEditionPartImpl.this, CallchainViewsRepository.NotPredicate.Properties.predicate, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.UNSET, null, null));
				predicate.refresh();
			}
		});
		predicate.setID(CallchainViewsRepository.NotPredicate.Properties.predicate);
			SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.NotPredicate.Properties.predicate, CallchainViewsRepository.SWT_KIND), null);
		// Returning the parent rather than the editor keeps any later step in the same group.
		return parent;
	}



	/**
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent event)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}


	public EObject getPredicate() {
		return (EObject)predicate.getInput();
	}
	
	public void initPredicate(EObjectFlatComboSettings settings) {
		// The adapter factory is set before the input so the editor can label the settings' value
		// when it first draws.
		predicate.setAdapterFactory(adapterFactory);
		predicate.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.NotPredicate.Properties.predicate);
		// The enabled state is only switched when it differs from the read-only flag. The
		// read-only tooltip is set on disabling and is not cleared when the editor is enabled
		// again.
		if (eefElementEditorReadOnlyState && predicate.isEnabled()) {
			predicate.setEnabled(false);
			predicate.setToolTipText(CallchainMessages.NotPredicate_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicate.isEnabled()) {
			predicate.setEnabled(true);
		}	
		
	}

	public void setPredicate(EObject newValue) {
		// The editor is redrawn from the settings given to initPredicate, then the read-only state
		// is checked again in case it changed.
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
	 * @see org.eclipse.emf.eef.runtime.ui.parts.PartContentProvider#getTitle()
	 * 
	 */
	@Override
	public String getTitle() {

		return CallchainMessages.NotPredicate_Part_Title;
	}

}
