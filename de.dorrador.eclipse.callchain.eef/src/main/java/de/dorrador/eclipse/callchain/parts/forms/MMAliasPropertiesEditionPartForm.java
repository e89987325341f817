/*
 * Builds an EEF form editor for an alias element with two inputs, a text for the alias name and a
 * flat combo for a referenced model object. createFigure makes a scrolled form with a three-column
 * grid and hands its body to createControls. createControls declares a composition sequence (the
 * properties group, then aliasName, then decoratedmodel) and a PartComposer whose addToPart maps
 * each key to a creator method. Widget listeners report edits to the shared
 * propertiesEditionComponent as PropertiesEditionEvents, while setAliasName, initDecoratedmodel
 * and setDecoratedmodel push values into the widgets and toggle their enabled state from the
 * read-only rules. The widget fields stay null until createControls has run, so the getters and
 * setters must not be called before it.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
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
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class MMAliasPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, MMAliasPropertiesEditionPart {

	/**
	 * Text created in createAliasNameText; its content is committed on focus loss or on Enter.
	 */
	protected Text aliasName;
	/**
	 * Combo viewer whose first selected element is the reference value; it is built with a flag
	 * that is true when the feature is not required.
	 */
	protected EObjectFlatComboViewer decoratedmodel;

	/**
	 * For {@link ISection} use only.
	 */
	public MMAliasPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public MMAliasPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// createAliasNameText and createDecoratedmodelFlatComboViewer call
		// propertiesEditionComponent without a null check, so it must be set before createControls
		// runs.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// Stores the form body in the inherited view field, so the controls created next live
		// inside the scrolled form.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the three things each row creator adds in turn: a description, the
		// widget and a help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		// Returns the scrolled form rather than its body, so the caller places the scrollable
		// container.
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, final Composite view) {
		// compose walks these steps in order and calls addToPart for each key; the two field steps
		// sit under propertiesStep, so they receive the composite returned for the group as their
		// parent.
		CompositionSequence mMAliasStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = mMAliasStep.addStep(CallchainViewsRepository.MMAlias.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.MMAlias.Properties.aliasName);
		propertiesStep.addStep(CallchainViewsRepository.MMAlias.Properties.decoratedmodel);
		composer = new PartComposer(mMAliasStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are matched by identity against the repository constants; an unknown key
				// adds nothing and passes the parent through unchanged.
				if (key == CallchainViewsRepository.MMAlias.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.MMAlias.Properties.aliasName) {
					return createAliasNameText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.MMAlias.Properties.decoratedmodel) {
					return createDecoratedmodelFlatComboViewer(parent, widgetFactory);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	/**
	 * Creates the expandable "Properties" section holding the widgets of this part.
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE makes the section collapsible and EXPANDED makes it start open.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.MMAliasPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three outer columns gives the section the full width of the form body.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the group the body that the twistie shows and hides; the group, not the
		// section, is returned so the field rows go inside it.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	protected Composite createAliasNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.MMAlias.Properties.aliasName, CallchainMessages.MMAliasPropertiesEditionPart_AliasNameLabel);
		// Created empty; the model value arrives later through setAliasName.
		aliasName = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// This data key asks the toolkit to draw a text border around this widget when
		// paintBordersFor(parent) runs on the next line.
		aliasName.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData aliasNameData = new GridData(GridData.FILL_HORIZONTAL);
		aliasName.setLayoutData(aliasNameData);
		aliasName.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// Sends two events in order, a COMMIT/SET carrying the current text and then
				// FOCUS_LOST, so the value is handed over before the focus change is reported.
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMAliasPropertiesEditionPartForm.this, CallchainViewsRepository.MMAlias.Properties.aliasName, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, aliasName.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMAliasPropertiesEditionPartForm.this, CallchainViewsRepository.MMAlias.Properties.aliasName, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, aliasName.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				// Focus gain carries no key and no value, only the fact that focus moved.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMAliasPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		aliasName.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Enter sends the same COMMIT/SET as focus loss but no focus event; typing "a",
				// pressing Enter and then tabbing away sends SET "a" twice.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMAliasPropertiesEditionPartForm.this, CallchainViewsRepository.MMAlias.Properties.aliasName, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, aliasName.getText()));
				}
			}

		});
		// Tags the text with its view key and EEF widget type, so the widget can be looked up by
		// them.
		EditingUtils.setID(aliasName, CallchainViewsRepository.MMAlias.Properties.aliasName);
		EditingUtils.setEEFtype(aliasName, "eef::Text"); //$NON-NLS-1$
		// Help content is requested for the form kind of this view.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.MMAlias.Properties.aliasName, CallchainViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createDecoratedmodelFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.MMAlias.Properties.decoratedmodel, CallchainMessages.MMAliasPropertiesEditionPart_DecoratedmodelLabel);
		// The second argument is true when the component reports the feature as not required and
		// false when it is.
		decoratedmodel = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.MMAlias.Properties.decoratedmodel, CallchainViewsRepository.FORM_KIND));
		widgetFactory.adapt(decoratedmodel);
		// Element labels come from the inherited adapterFactory through an EMF label provider.
		decoratedmodel.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData decoratedmodelData = new GridData(GridData.FILL_HORIZONTAL);
		decoratedmodel.setLayoutData(decoratedmodelData);
		decoratedmodel.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Every selection change commits at once, with no focus stage; the value comes
				// from getDecoratedmodel, so an empty selection sends null.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMAliasPropertiesEditionPartForm.this, CallchainViewsRepository.MMAlias.Properties.decoratedmodel, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getDecoratedmodel()));
			}

		});
		decoratedmodel.setID(CallchainViewsRepository.MMAlias.Properties.decoratedmodel);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.MMAlias.Properties.decoratedmodel, CallchainViewsRepository.FORM_KIND), null);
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
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#getAliasName()
	 * 
	 */
	public String getAliasName() {
		// Reads the widget, not the model, so text that has been typed but not yet committed is
		// included.
		return aliasName.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#setAliasName(String newValue)
	 * 
	 */
	public void setAliasName(String newValue) {
		// A null value is shown as an empty string, so a null name and "" look the same in the
		// editor.
		if (newValue != null) {
			aliasName.setText(newValue);
		} else {
			aliasName.setText(""); //$NON-NLS-1$
		}
		// The enabled state is changed only when it differs from the read-only rule: an enabled
		// text whose feature turns read-only is disabled and given the read-only tooltip, and an
		// already disabled one is left as it is.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.MMAlias.Properties.aliasName);
		if (eefElementEditorReadOnlyState && aliasName.isEnabled()) {
			aliasName.setEnabled(false);
			aliasName.setToolTipText(CallchainMessages.MMAlias_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !aliasName.isEnabled()) {
			aliasName.setEnabled(true);
		}	
		
	}


	/**
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#getDecoratedmodel()
	 * 
	 */
	public EObject getDecoratedmodel() {
		// An empty structured selection yields a null first element, which fails the instanceof
		// test, so the method returns null; a selection that is not structured also returns null.
		if (decoratedmodel.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) decoratedmodel.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
			return null;
		}
		return null;
	}

	/**
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#initDecoratedmodel(EObjectFlatComboSettings settings)
	 */
	public void initDecoratedmodel(EObjectFlatComboSettings settings) {
		// The settings object becomes the viewer input; the selection is set from
		// settings.getValue() only while an element is being edited.
		decoratedmodel.setInput(settings);
		// current is the inherited edited element; when it is null, the existing selection is
		// kept.
		if (current != null) {
			decoratedmodel.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Applies the same read-only toggle as setDecoratedmodel, so the first fill also sets the
		// enabled state.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.MMAlias.Properties.decoratedmodel);
		if (eefElementEditorReadOnlyState && decoratedmodel.isEnabled()) {
			decoratedmodel.setEnabled(false);
			decoratedmodel.setToolTipText(CallchainMessages.MMAlias_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !decoratedmodel.isEnabled()) {
			decoratedmodel.setEnabled(true);
		}
	}

	
	/**
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#setDecoratedmodel(EObject newValue)
	 * 
	 */
	public void setDecoratedmodel(EObject newValue) {
		// A null value becomes an empty selection, which getDecoratedmodel then reads back as
		// null.
		if (newValue != null) {
			decoratedmodel.setSelection(new StructuredSelection(newValue));
		} else {
			decoratedmodel.setSelection(new StructuredSelection());
		}
		// The read-only state is re-checked after every set, so a rule change takes effect the
		// next time a value is pushed in.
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
		// Passes the mode straight to the combo viewer.
		decoratedmodel.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#addFilterToDecoratedmodel(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDecoratedmodel(ViewerFilter filter) {
		// Plain viewer filters are added through addFilter on the viewer.
		decoratedmodel.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart#addBusinessFilterToDecoratedmodel(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDecoratedmodel(ViewerFilter filter) {
		// Business-rule filters go to a separate viewer method, addBusinessRuleFilter, rather than
		// addFilter.
		decoratedmodel.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#
	 *      getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a constant from the message bundle and does not depend on the edited
		// element.
		return CallchainMessages.MMAlias_Part_Title;
	}

}
