/*
 * Builds the SWT form that edits a model alias: a labelled group holding a text field for the
 * alias name and a flat combo for the decorated model reference. createFigure must run first,
 * because createControls creates the two widgets that every getter and setter here dereferences.
 * User edits leave the part as PropertiesEditionEvents sent to the shared edition component. The
 * component pushes model values back in through setAliasName, initDecoratedmodel and
 * setDecoratedmodel. Each of those setters also enables or disables its widget according to the
 * part's read-only state for that field.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.ModelAliasPropertiesEditionPart;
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

public class ModelAliasPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, ModelAliasPropertiesEditionPart {

	/**
	 * Stays null until createAliasNameText runs during composition.
	 */
	protected Text aliasName;
	/**
	 * Stays null until createDecoratedmodelFlatComboViewer runs during composition.
	 */
	protected EObjectFlatComboViewer decoratedmodel;



	/**
	 * For {@link ISWTPropertiesEditionPart} kind
	 */
	public ModelAliasPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	@Override
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns fit the row each field method adds: a description label, the editing
		// widget, then a help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	public void createControls(Composite view) { 
		// Registers the group key and then its two field keys beneath it, so the composer visits
		// the group before the aliasName and decoratedmodel entries.
		CompositionSequence modelAliasStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = modelAliasStep.addStep(CallchainViewsRepository.ModelAlias.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.ModelAlias.Properties.aliasName);
		propertiesStep.addStep(CallchainViewsRepository.ModelAlias.Properties.decoratedmodel);

		
		// The composer passes each registered key to addToPart. For the group key it returns the
		// new Group, and the field steps nested under that step are built inside it.
		composer = new PartComposer(modelAliasStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == CallchainViewsRepository.ModelAlias.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.ModelAlias.Properties.aliasName) {
					return createAliasNameText(parent);
				}
				if (key == CallchainViewsRepository.ModelAlias.Properties.decoratedmodel) {
					return createDecoratedmodelFlatComboViewer(parent);
				}
				// A key that matches none of the cases adds nothing and hands back the parent
				// unchanged.
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.ModelAliasPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns of the outer grid lets the group take a full row, and its own
		// three-column grid then holds the label, widget and help cells.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	
	protected Composite createAliasNameText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.ModelAlias.Properties.aliasName, CallchainMessages.ModelAliasPropertiesEditionPart_AliasNameLabel);
		// SWT.BORDER is the only style bit passed for the alias text.
		aliasName = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData aliasNameData = new GridData(GridData.FILL_HORIZONTAL);
		aliasName.setLayoutData(aliasNameData);
		aliasName.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Losing focus sends the current text as the new value, with a null old value. The
				// numeric codes 1, 1 are the same ones the Enter handler uses.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelAliasPropertiesEditionPartImpl.this, CallchainViewsRepository.ModelAlias.Properties.aliasName, 
						1, 1, null, aliasName.getText()));
			}
		});
		aliasName.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only a carriage return commits from the keyboard; other keystrokes send no
				// event, so typed text reaches the component on Enter or on focus loss.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelAliasPropertiesEditionPartImpl.this, CallchainViewsRepository.ModelAlias.Properties.aliasName, 
							1, 1, null, aliasName.getText()));
				}
			}

		});
		// Tags the text with the field key and an EEF widget type.
		EditingUtils.setID(aliasName, CallchainViewsRepository.ModelAlias.Properties.aliasName);
		EditingUtils.setEEFtype(aliasName, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third grid cell of this row, using help content looked up for
		// the field key and the SWT kind.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ModelAlias.Properties.aliasName, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

	
	protected Composite createDecoratedmodelFlatComboViewer(Composite parent) {
		createDescription(parent, CallchainViewsRepository.ModelAlias.Properties.decoratedmodel, CallchainMessages.ModelAliasPropertiesEditionPart_DecoratedmodelLabel);
		// The second constructor argument is the negation of isRequired, so it is true exactly
		// when the decorated model is not a required field.
		decoratedmodel = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.ModelAlias.Properties.decoratedmodel, CallchainViewsRepository.SWT_KIND));
		// Labels come from the adapterFactory inherited from the base part.
		decoratedmodel.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		decoratedmodel.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				// Each selection change commits a SET whose new value is read back through
				// getDecoratedmodel, so an empty or non-EObject selection sends null.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelAliasPropertiesEditionPartImpl.this, CallchainViewsRepository.ModelAlias.Properties.decoratedmodel, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getDecoratedmodel()));
			}

		});
		GridData decoratedmodelData = new GridData(GridData.FILL_HORIZONTAL);
		decoratedmodel.setLayoutData(decoratedmodelData);
		// Registers the field key as the combo's ID, the same way the alias text is tagged.
		decoratedmodel.setID(CallchainViewsRepository.ModelAlias.Properties.decoratedmodel);
		// Fills the third cell of the row with the help button for this field.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ModelAlias.Properties.decoratedmodel, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ModelAliasPropertiesEditionPart#getAliasName()
	 * 
	 */

	public String getAliasName() {
		// Returns whatever the widget holds, including text typed but not yet committed by Enter
		// or focus loss.
		return aliasName.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ModelAliasPropertiesEditionPart#setAliasName(String newValue)
	 * 
	 */
	public void setAliasName(String newValue) {
		
		// A null value is shown as an empty string, so getAliasName returns "" rather than null
		// afterwards.
		if (newValue != null) {
			aliasName.setText(newValue);
		} else {
			aliasName.setText("");
		}
		// The enabled state changes only when it disagrees with the read-only flag. For example, a
		// read-only field whose widget is enabled gets disabled and a tooltip; the tooltip is set
		// only on the disabling branch.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.ModelAlias.Properties.aliasName);
		if (eefElementEditorReadOnlyState && aliasName.isEnabled()) {
			aliasName.setEnabled(false);
			aliasName.setToolTipText(CallchainMessages.ModelAlias_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !aliasName.isEnabled()) {
			aliasName.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ModelAliasPropertiesEditionPart#getDecoratedmodel()
	 * 
	 */

	public EObject getDecoratedmodel() {
		// Only the first element of a structured selection counts. An empty selection, a
		// non-EObject element or a non-structured selection all give null.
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
	 * @see de.dorrador.eclipse.callchain.parts.ModelAliasPropertiesEditionPart#initDecoratedmodel(EObjectFlatComboSettings)
	 */
	public void initDecoratedmodel(EObjectFlatComboSettings settings) {
		// Input is set before any selection, so the selected value is one of the combo's settings.
		// The selection is applied only while the inherited current object is non-null, and it
		// uses settings.getValue().
		decoratedmodel.setInput(settings);
		if (current != null) {
			decoratedmodel.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Same read-only synchronisation as in setAliasName, applied to the combo.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.ModelAlias.Properties.decoratedmodel);
		if (eefElementEditorReadOnlyState && decoratedmodel.isEnabled()) {
			decoratedmodel.setEnabled(false);
			decoratedmodel.setToolTipText(CallchainMessages.ModelAlias_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !decoratedmodel.isEnabled()) {
			decoratedmodel.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ModelAliasPropertiesEditionPart#setDecoratedmodel(EObject newValue)
	 * 
	 */
	public void setDecoratedmodel(EObject newValue) {
		// Null clears the selection with an empty StructuredSelection instead of selecting a null
		// element.
		if (newValue != null) {
			decoratedmodel.setSelection(new StructuredSelection(newValue));
		} else {
			decoratedmodel.setSelection(new StructuredSelection());
		}
		// Repeats the read-only check after the selection is changed.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.ModelAlias.Properties.decoratedmodel);
		if (eefElementEditorReadOnlyState && decoratedmodel.isEnabled()) {
			decoratedmodel.setEnabled(false);
			decoratedmodel.setToolTipText(CallchainMessages.ModelAlias_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !decoratedmodel.isEnabled()) {
			decoratedmodel.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelAliasPropertiesEditionPart#setDecoratedmodelButtonMode(ButtonsModeEnum newValue)
	 * 
	 */

	public void setDecoratedmodelButtonMode(ButtonsModeEnum newValue) {
		// Passes the mode straight to the combo.
		decoratedmodel.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelAliasPropertiesEditionPart#addFilterToDecoratedmodel(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDecoratedmodel(ViewerFilter filter) {
		// Adds the filter to the combo through addFilter.
		decoratedmodel.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelAliasPropertiesEditionPart#addBusinessFilterToDecoratedmodel(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDecoratedmodel(ViewerFilter filter) {
		// Adds the filter through the combo's addBusinessRuleFilter, a separate call from the one
		// addFilterToDecoratedmodel uses.
		decoratedmodel.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed localised message, whatever object is being edited.
		return CallchainMessages.ModelAlias_Part_Title;
	}

}
