/*
 * Builds an Eclipse Forms panel with two rows: a text field for the name, and a combo that picks
 * an EObject for the property feature. User edits are reported to the editing component as
 * PropertiesEditionEvent objects. createFigure wraps a scrolled form and passes its body to
 * createControls. createControls declares a composition sequence whose keys a PartComposer turns
 * into widgets through the create methods. The component writes state in through setName,
 * initProperty and setProperty and reads it through the getters. Every setter also syncs the
 * widget's enabled state with the read-only state, and all widget accessors rely on createControls
 * having run.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart;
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

/**
 * Form part for a PropertyValueSwitch: its name and the property whose value picks the transition.
 * Edits reach the model only as events sent to the component.
 */
public class PropertyValueSwitchPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, PropertyValueSwitchPropertiesEditionPart {

	/**
	 * Text widget for the name; it is null until createNameText runs, so getName and setName must
	 * follow createControls.
	 */
	protected Text name;
	/**
	 * Flat combo for the referenced EObject; getProperty reads its selection, and its listener
	 * commits each change.
	 */
	protected EObjectFlatComboViewer property;


	/**
	 * Creates the part without an editing component.
	 */
	public PropertyValueSwitchPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public PropertyValueSwitchPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
		// The component is kept in the inherited propertiesEditionComponent field, which the
		// listeners test for null before sending events.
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
		// The body of this scrolled form becomes the inherited view, so the rows scroll when the
		// parent is too small.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns fit one field row: description label, editing widget and help button.
		layout.numColumns = 3;
		view.setLayout(layout);

		createControls(widgetFactory, view);
		// The scrolled form itself is returned so the caller lays out the scrolling control, not
		// its body.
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
		// The order of the steps is the order on screen: the Properties group, holding the name
		// row followed by the property row.
		CompositionSequence propertyValueSwitchStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = propertyValueSwitchStep.addStep(CallchainViewsRepository.PropertyValueSwitch.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.PropertyValueSwitch.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.PropertyValueSwitch.Properties.property);
		
		
		// For each step, compose calls addToPart; the group key returns the section's inner
		// composite, which then serves as the parent of the name and property steps.
		composer = new PartComposer(propertyValueSwitchStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity with the repository constants; an unknown key
				// returns parent and builds nothing.
				if (key == CallchainViewsRepository.PropertyValueSwitch.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.PropertyValueSwitch.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.PropertyValueSwitch.Properties.property) {
					return createPropertyFlatComboViewer(parent, widgetFactory);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The section has a title bar and a twistie to collapse it, and starts expanded.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.PropertyValueSwitchPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// With a span of three, the section fills a whole row of the three-column body.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// Three inner columns keep each field's label, widget and help button on one line.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// The twistie shows and hides this client composite; returning it makes it the parent of
		// the nested steps.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	/**
	 * @param widgetFactory factory to use for the creation of widgets
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.PropertyValueSwitch.Properties.name, CallchainMessages.PropertyValueSwitchPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// This data key plus paintBordersFor on the parent let the toolkit draw a border around
		// the flat text.
		name.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// On focus loss the text is first committed as a SET, then FOCUS_LOST is reported
				// with the same text; with no component nothing is sent.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyValueSwitchPropertiesEditionPartForm.this, CallchainViewsRepository.PropertyValueSwitch.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyValueSwitchPropertiesEditionPartForm.this, CallchainViewsRepository.PropertyValueSwitch.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusGained(FocusEvent e) {
				// Focus gain is reported with a null key and a null value.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyValueSwitchPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Enter commits immediately; a later focus loss commits the same text again.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyValueSwitchPropertiesEditionPartForm.this, CallchainViewsRepository.PropertyValueSwitch.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		EditingUtils.setID(name, CallchainViewsRepository.PropertyValueSwitch.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help text is fetched for the name key with 1 as the second argument; returning
		// parent keeps the next row in the same group.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.PropertyValueSwitch.Properties.name, 1), null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * @param widgetFactory factory to use for the creation of widgets
	 */
	protected Composite createPropertyFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.PropertyValueSwitch.Properties.property, CallchainMessages.PropertyValueSwitchPropertiesEditionPart_PropertyLabel);
		// The combo is told whether the property feature is optional: the argument is true exactly
		// when isRequired returns false.
		property = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.PropertyValueSwitch.Properties.property, 1));
		widgetFactory.adapt(property);
		// Item labels are produced from the inherited adapterFactory.
		property.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData propertyData = new GridData(GridData.FILL_HORIZONTAL);
		property.setLayoutData(propertyData);
		property.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Each selection change is committed straight away with getProperty() as the
				// value, so a cleared selection commits null.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyValueSwitchPropertiesEditionPartForm.this, CallchainViewsRepository.PropertyValueSwitch.Properties.property, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getProperty()));
			}

		});
		property.setID(CallchainViewsRepository.PropertyValueSwitch.Properties.property);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.PropertyValueSwitch.Properties.property, 1), null);
		// The parent is returned rather than the combo, so following widgets go into the same
		// group.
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
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the raw widget text; after setName(null) this is the empty string.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// Null is turned into the empty string before it reaches the widget.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state changes only when it differs from the read-only state. Going read-only
		// disables the field and sets the read-only tooltip, going writable enables it again, and
		// a matching state is left alone.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyValueSwitch.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.PropertyValueSwitch_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);	
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#getProperty()
	 * 
	 */
	public EObject getProperty() {
		// Only an EObject as the first selected element is returned; no selection, or a
		// non-structured one, yields null.
		if (property.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) property.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#initProperty(EObjectFlatComboSettings)
	 */
	public void initProperty(EObjectFlatComboSettings settings) {
		// Setting the input first gives the combo its choices before any selection is made.
		property.setInput(settings);
		// The settings' value is selected only when the inherited current object exists; otherwise
		// just the input is set.
		if (current != null) {
			property.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The read-only handling matches setName, applied to the combo.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyValueSwitch.Properties.property);
		if (eefElementEditorReadOnlyState && property.isEnabled()) {
			property.setEnabled(false);
			property.setToolTipText(CallchainMessages.PropertyValueSwitch_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !property.isEnabled()) {
			property.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#setProperty(EObject newValue)
	 * 
	 */
	public void setProperty(EObject newValue) {
		// Null selects nothing via an empty StructuredSelection, which getProperty reports as
		// null.
		if (newValue != null) {
			property.setSelection(new StructuredSelection(newValue));
		} else {
			property.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyValueSwitch.Properties.property);
		if (eefElementEditorReadOnlyState && property.isEnabled()) {
			property.setEnabled(false);
			property.setToolTipText(CallchainMessages.PropertyValueSwitch_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !property.isEnabled()) {
			property.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#setPropertyButtonMode(ButtonsModeEnum newValue)
	 */
	public void setPropertyButtonMode(ButtonsModeEnum newValue) {
		// Delegates to the combo, which exists only once createPropertyFlatComboViewer has run.
		property.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#addFilterToProperty(ViewerFilter filter)
	 * 
	 */
	public void addFilterToProperty(ViewerFilter filter) {
		// The given ViewerFilter narrows which choices the combo shows.
		property.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#addBusinessFilterToProperty(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToProperty(ViewerFilter filter) {
		// Business filters go through the combo's addBusinessRuleFilter instead of addFilter.
		property.addBusinessRuleFilter(filter);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed externalized message and does not depend on the edited object.
		return CallchainMessages.PropertyValueSwitch_Part_Title;
	}

}
