/*
 * SWT properties panel for an alias element, with a text field for its alias name and a flat combo
 * for choosing the decorated model object. createFigure builds a three-column grid composite, and
 * createControls declares a composition sequence: a Properties group holding the two editors. A
 * PartComposer walks that sequence and calls addToPart for each key to build the matching widgets.
 * User edits leave the panel as PropertiesEditionEvents fired on the edition component, while
 * values arrive through the setters and initDecoratedmodel, which also sync the widget's enabled
 * state with its read-only flag. The widget fields are assigned only while createControls runs, so
 * the getters, setters and filter methods need it to have run first.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

// Start of user code for imports

// End of user code

public class MMAliasPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, MMAliasPropertiesEditionPart {

	/**
	 * Assigned by createAliasNameText; stays null until the composer reaches the aliasName step.
	 */
	protected Text aliasName;
	/**
	 * Assigned by createDecoratedmodelFlatComboViewer; every decoratedmodel accessor below
	 * dereferences it.
	 */
	protected EObjectFlatComboViewer decoratedmodel;

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public MMAliasPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// The superclass keeps the component as propertiesEditionComponent, which every listener
		// below fires its events on.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// Stored in the inherited view field as well as returned, so the part keeps a handle on
		// its root composite.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Each field row adds a description, the editor and a help button to its parent, filling
		// these three columns.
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
	 * 
	 */
	public void createControls(final Composite view) { 
		// The step order here sets the layout order: the Properties group first, then aliasName
		// and decoratedmodel nested under it.
		CompositionSequence mMAliasStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = mMAliasStep.addStep(CallchainViewsRepository.MMAlias.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.MMAlias.Properties.aliasName);
		propertiesStep.addStep(CallchainViewsRepository.MMAlias.Properties.decoratedmodel);
		
		
		// Maps each sequence key to its builder by identity; the group builder returns the new
		// Group, while the field builders return the parent they were given.
		composer = new PartComposer(mMAliasStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == CallchainViewsRepository.MMAlias.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.MMAlias.Properties.aliasName) {
					return createAliasNameText(parent);
				}
				if (key == CallchainViewsRepository.MMAlias.Properties.decoratedmodel) {
					return createDecoratedmodelFlatComboViewer(parent);
				}
				// Any key not listed builds nothing and hands back the same parent.
				return parent;
			}
		};
		// Runs the sequence, which triggers the addToPart callbacks above in step order.
		composer.compose(view);
	}	
	
	

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.MMAliasPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns lets the group take a whole row of the outer grid.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The group gets its own three-column grid, so the rows inside it line up as description,
		// editor, help.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createAliasNameText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.MMAlias.Properties.aliasName, CallchainMessages.MMAliasPropertiesEditionPart_AliasNameLabel);
		// The text widget is created directly on the parent after its description, taking the
		// middle column.
		aliasName = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData aliasNameData = new GridData(GridData.FILL_HORIZONTAL);
		aliasName.setLayoutData(aliasNameData);
		aliasName.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				// Commits the whole text as a SET with a null old value; typing "foo" and tabbing
				// away fires one COMMIT carrying "foo".
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMAliasPropertiesEditionPartImpl.this, CallchainViewsRepository.MMAlias.Properties.aliasName, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, aliasName.getText()));
			}
		});
		aliasName.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				// Only the Enter key commits; other keys fire nothing, so no event is sent per
				// keystroke.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMAliasPropertiesEditionPartImpl.this, CallchainViewsRepository.MMAlias.Properties.aliasName, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, aliasName.getText()));
				}
			}
		});
		// Tags the widget with its view key and EEF widget type so EEF utilities can find it.
		EditingUtils.setID(aliasName, CallchainViewsRepository.MMAlias.Properties.aliasName);
		EditingUtils.setEEFtype(aliasName, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third column with the help content for this key.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.MMAlias.Properties.aliasName, 0) ,null);
		// Start of user code for createAliasNameText

		// End of user code
		return parent;
	}

	protected Composite createDecoratedmodelFlatComboViewer(Composite parent) {
		createDescription(parent, CallchainViewsRepository.MMAlias.Properties.decoratedmodel, CallchainMessages.MMAliasPropertiesEditionPart_DecoratedmodelLabel);
		// The flag passed is true exactly when the component reports the feature as not required.
		decoratedmodel = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.MMAlias.Properties.decoratedmodel, CallchainViewsRepository.SWT_KIND));
		// Labels for the candidate objects come from the inherited adapterFactory.
		decoratedmodel.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		decoratedmodel.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// Fires a CHANGE, not a COMMIT, on every selection change, carrying
				// getDecoratedmodel(), which is null for an empty selection.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMAliasPropertiesEditionPartImpl.this, CallchainViewsRepository.MMAlias.Properties.decoratedmodel, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getDecoratedmodel()));
			}

		});
		// Fills the row horizontally, the same as the text field's layout data.
		GridData decoratedmodelData = new GridData(GridData.FILL_HORIZONTAL);
		decoratedmodel.setLayoutData(decoratedmodelData);
		// The combo sets its own ID instead of going through EditingUtils.
		decoratedmodel.setID(CallchainViewsRepository.MMAlias.Properties.decoratedmodel);
		// Unlike the alias-name help button, this lookup passes SWT_KIND as the second argument.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.MMAlias.Properties.decoratedmodel, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
		// Start of user code for tab synchronization
		
		// End of user code
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#getAliasName()
	 */
	public String getAliasName() {
		// Reads the live widget text, so the value may be uncommitted if the user has not left the
		// field or pressed Enter.
		return aliasName.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#setAliasName(String newValue)
	 */
	public void setAliasName(String newValue) {
		// A null value is shown as an empty field, so old text never lingers.
		if (newValue != null) {
			aliasName.setText(newValue);
		} else {
			aliasName.setText(""); //$NON-NLS-1$
		}
		// The enabled state changes only when it disagrees with the read-only flag; disabling also
		// sets the read-only tooltip.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.MMAlias.Properties.aliasName);
		if (eefElementEditorReadOnlyState && aliasName.isEnabled()) {
			aliasName.setEnabled(false);
			aliasName.setToolTipText(CallchainMessages.MMAlias_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !aliasName.isEnabled()) {
			aliasName.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#getDecoratedmodel()
	 */
	public EObject getDecoratedmodel() {
		// Only the first element of a structured selection counts; an empty selection or a
		// non-EObject element gives null.
		if (decoratedmodel.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) decoratedmodel.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#initDecoratedmodel(EObjectFlatComboSettings)
	 */
	public void initDecoratedmodel(EObjectFlatComboSettings settings) {
		// The settings become the combo's input, and the current value is selected only once the
		// inherited current element is set.
		decoratedmodel.setInput(settings);
		if (current != null) {
			decoratedmodel.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Same read-only sync as setAliasName, applied to the combo.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.MMAlias.Properties.decoratedmodel);
		if (eefElementEditorReadOnlyState && decoratedmodel.isEnabled()) {
			decoratedmodel.setEnabled(false);
			decoratedmodel.setToolTipText(CallchainMessages.MMAlias_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !decoratedmodel.isEnabled()) {
			decoratedmodel.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#setDecoratedmodel(EObject newValue)
	 */
	public void setDecoratedmodel(EObject newValue) {
		// A null value clears the selection with an empty StructuredSelection.
		if (newValue != null) {
			decoratedmodel.setSelection(new StructuredSelection(newValue));
		} else {
			decoratedmodel.setSelection(new StructuredSelection());
		}
		// The enabled state is resynced after each programmatic set, so a part that turns
		// read-only is disabled on the next update.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.MMAlias.Properties.decoratedmodel);
		if (eefElementEditorReadOnlyState && decoratedmodel.isEnabled()) {
			decoratedmodel.setEnabled(false);
			decoratedmodel.setToolTipText(CallchainMessages.MMAlias_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !decoratedmodel.isEnabled()) {
			decoratedmodel.setEnabled(true);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#setDecoratedmodelButtonMode(ButtonsModeEnum newValue)
	 */
	public void setDecoratedmodelButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the combo viewer.
		decoratedmodel.setButtonMode(newValue);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#addFilterToDecoratedmodel(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDecoratedmodel(ViewerFilter filter) {
		// Plain viewer filter, added through addFilter.
		decoratedmodel.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#addBusinessFilterToDecoratedmodel(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDecoratedmodel(ViewerFilter filter) {
		// Added through addBusinessRuleFilter, kept apart from the plain filters above.
		decoratedmodel.addBusinessRuleFilter(filter);
	}




	public String getTitle() {
		// The title text comes from the CallchainMessages bundle.
		return CallchainMessages.MMAlias_Part_Title;
	}

	// Start of user code additional methods

	// End of user code

}
