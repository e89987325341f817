/*
 * Builds an Eclipse Forms section for editing a model alias, with a text field for the alias name
 * and a flat combo viewer for picking the decorated model object. createFigure creates a scrolled
 * form and passes its body to createControls. createControls describes the layout as a composition
 * sequence, and a PartComposer calls back into the create methods once per key. Widget listeners
 * report user edits to the editing component as PropertiesEditionEvents. The component pushes
 * values back through setAliasName, initDecoratedmodel and setDecoratedmodel, which also enable or
 * disable the widget according to isReadOnly.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.ModelAliasPropertiesEditionPart;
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

public class ModelAliasPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, ModelAliasPropertiesEditionPart {

	/**
	 * Alias name text field. It is only assigned by createAliasNameText, so getAliasName and
	 * setAliasName need createControls to have run first, or they dereference null.
	 */
	protected Text aliasName;
	/**
	 * Combo viewer for the decorated model. It is assigned only in
	 * createDecoratedmodelFlatComboViewer, so every accessor and filter method below needs the
	 * controls to exist first.
	 */
	protected EObjectFlatComboViewer decoratedmodel;


	/**
	 * Creates the part without an editing component.
	 */
	public ModelAliasPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public ModelAliasPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
		super(editionComponent); 
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 			createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The form body is stored in the inherited view field and becomes the root that
		// createControls composes into.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// There are three columns so each field row can hold its description, its input widget and
		// its help button side by side.
		layout.numColumns = 3;
		view.setLayout(layout);

		createControls(widgetFactory, view);
		// The scrolled form is returned instead of the body, so the caller receives the scrollable
		// container.
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 			createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(FormToolkit widgetFactory, Composite view) {
		// The sequence fixes what is built and in which order: the properties group first, then
		// the alias name, then the decorated model nested under it. If a step is dropped, its
		// widget field stays null.
		CompositionSequence modelAliasStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = modelAliasStep.addStep(CallchainViewsRepository.ModelAlias.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.ModelAlias.Properties.aliasName);
		propertiesStep.addStep(CallchainViewsRepository.ModelAlias.Properties.decoratedmodel);
		
		
		// addToPart runs once per step key. The group key returns the new group composite, while
		// field keys return their parent unchanged.
		composer = new PartComposer(modelAliasStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, so they must be the same constant instances that
				// were registered as steps above.
				if (key == CallchainViewsRepository.ModelAlias.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.ModelAlias.Properties.aliasName) {
					return createAliasNameText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.ModelAlias.Properties.decoratedmodel) {
					return createDecoratedmodelFlatComboViewer(parent, widgetFactory);
				}
				// An unrecognised key adds nothing and returns the parent as it is.
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The section has a title bar and a twistie toggle, and it starts expanded.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.ModelAliasPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// The section spans all three columns of the outer grid, so it takes a full row.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner grid also has three columns, matching the description, widget and help button
		// that each field creator adds.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the composite the part the twistie collapses, and it is what field rows
		// are placed into.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	/**
	 * @param widgetFactory factory to use for the creation of widgets
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createAliasNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.ModelAlias.Properties.aliasName, CallchainMessages.ModelAliasPropertiesEditionPart_AliasNameLabel);
		aliasName = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// This data key marks the text for a border, and the following paintBordersFor call draws
		// borders for marked children of the parent.
		aliasName.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData aliasNameData = new GridData(GridData.FILL_HORIZONTAL);
		aliasName.setLayoutData(aliasNameData);
		aliasName.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// Losing focus sends a COMMIT/SET with the current text and then a FOCUS_LOST
				// event, so the value is committed before focus listeners hear of the change. The
				// null checks let the part run without an editing component.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelAliasPropertiesEditionPartForm.this, CallchainViewsRepository.ModelAlias.Properties.aliasName, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, aliasName.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelAliasPropertiesEditionPartForm.this, CallchainViewsRepository.ModelAlias.Properties.aliasName, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, aliasName.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusGained(FocusEvent e) {
				// The focus-gained event carries no element key and no value. It only signals that
				// editing has started.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelAliasPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		aliasName.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Enter commits without leaving the field. If focus is lost afterwards, the same
				// text is committed a second time.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelAliasPropertiesEditionPartForm.this, CallchainViewsRepository.ModelAlias.Properties.aliasName, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, aliasName.getText()));
				}
			}

		});
		// These tags identify the widget by its repository key and widget type, apart from its
		// visible label.
		EditingUtils.setID(aliasName, CallchainViewsRepository.ModelAlias.Properties.aliasName);
		EditingUtils.setEEFtype(aliasName, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third column of the row. Its content is looked up by the same
		// alias name key.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ModelAlias.Properties.aliasName, 1), null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * @param widgetFactory factory to use for the creation of widgets
	 */
	protected Composite createDecoratedmodelFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.ModelAlias.Properties.decoratedmodel, CallchainMessages.ModelAliasPropertiesEditionPart_DecoratedmodelLabel);
		// The second constructor argument is true exactly when the editing component reports this
		// field as not required.
		decoratedmodel = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.ModelAlias.Properties.decoratedmodel, 1));
		widgetFactory.adapt(decoratedmodel);
		// Item labels come from the adapter factory's item providers, so they match how the model
		// objects appear elsewhere in EMF editors.
		decoratedmodel.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData decoratedmodelData = new GridData(GridData.FILL_HORIZONTAL);
		decoratedmodel.setLayoutData(decoratedmodelData);
		decoratedmodel.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Each selection change is committed at once with the value from
				// getDecoratedmodel, which can be null when nothing is selected.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelAliasPropertiesEditionPartForm.this, CallchainViewsRepository.ModelAlias.Properties.decoratedmodel, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getDecoratedmodel()));
			}

		});
		// The combo is tagged with its repository key, in the same way the text field is tagged
		// through EditingUtils.
		decoratedmodel.setID(CallchainViewsRepository.ModelAlias.Properties.decoratedmodel);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ModelAlias.Properties.decoratedmodel, 1), null);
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
		return aliasName.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ModelAliasPropertiesEditionPart#setAliasName(String newValue)
	 * 
	 */
	public void setAliasName(String newValue) {
		// Null is shown as an empty string, so after setAliasName(null) getAliasName returns ""
		// and not null.
		if (newValue != null) {
			aliasName.setText(newValue);
		} else {
			aliasName.setText(""); //$NON-NLS-1$
		}
		// The enabled state is only changed when it differs from the read-only rule. The read-only
		// tooltip is set only on the transition to disabled.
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
		// The value is the first selected element if it is an EObject. An empty selection gives a
		// null first element, and both that case and a non-EObject element return null.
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
		// The settings object becomes the viewer input. The initial selection is taken from
		// settings.getValue(), but only when the inherited current object is set.
		decoratedmodel.setInput(settings);
		if (current != null) {
			decoratedmodel.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The read-only sync matches setDecoratedmodel, so initialising the combo leaves it in the
		// same enabled state a later set would.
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
		// Null clears the combo with an empty selection, and getDecoratedmodel then returns null.
		if (newValue != null) {
			decoratedmodel.setSelection(new StructuredSelection(newValue));
		} else {
			decoratedmodel.setSelection(new StructuredSelection());
		}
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
	 */
	public void setDecoratedmodelButtonMode(ButtonsModeEnum newValue) {
		// The button mode is passed straight to the combo viewer.
		decoratedmodel.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ModelAliasPropertiesEditionPart#addFilterToDecoratedmodel(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDecoratedmodel(ViewerFilter filter) {
		// This adds an ordinary viewer filter that narrows the candidates the combo offers.
		decoratedmodel.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ModelAliasPropertiesEditionPart#addBusinessFilterToDecoratedmodel(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDecoratedmodel(ViewerFilter filter) {
		// Business-rule filters are added through a separate viewer method from the ordinary
		// filters above.
		decoratedmodel.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The part title comes from the message bundle, in the same way as the field labels.
		return CallchainMessages.ModelAlias_Part_Title;
	}

}
