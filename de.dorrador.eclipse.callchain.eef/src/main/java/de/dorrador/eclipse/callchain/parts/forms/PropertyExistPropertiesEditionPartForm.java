/*
 * Builds an Eclipse Forms properties section with one text field for a property-exist element's
 * property name. createFigure sets up a scrolled form whose body uses a three-column grid and then
 * calls createControls. createControls declares a sequence with the properties group and the
 * propertyName step, and a PartComposer maps each key to its creation method. Typing is committed
 * to the owning edition component as PropertiesEditionEvents on Enter or focus loss, and the
 * component pushes values back through setPropertyName. The propertyName field is set only during
 * creation, so the getter and setter depend on createControls having run.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.PropertyExistPropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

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
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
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

public class PropertyExistPropertiesEditionPartForm extends SectionPropertiesEditingPart implements
		IFormPropertiesEditionPart, PropertyExistPropertiesEditionPart {

	/**
	 * Property name text widget, assigned in createPropertyNameText and read by the listeners,
	 * getPropertyName and setPropertyName.
	 */
	protected Text propertyName;

	public PropertyExistPropertiesEditionPartForm() {
		super();
	}

	/**
	 * @param editionComponent
	 *            the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public PropertyExistPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// The component is used without a null check in createPropertyNameText when it fetches
		// help content, so it must be set before the controls are built.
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
		// The three body columns hold label, text field and help button for each row.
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
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart
	 *      #
	 *      createControls(org.eclipse.ui.forms.widgets.FormToolkit,org.eclipse
	 *      .swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The group step is added first, so the propertyName field is created inside the section
		// rather than directly in the form body.
		CompositionSequence propertyExistStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = propertyExistStep
				.addStep(CallchainViewsRepository.PropertyExist.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.PropertyExist.Properties.propertyName);
		composer = new PartComposer(propertyExistStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys match by identity; an unrecognised key creates nothing and returns the
				// parent as is.
				if (key == CallchainViewsRepository.PropertyExist.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.PropertyExist.Properties.propertyName) {
					return createPropertyNameText(widgetFactory, parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, Composite parent) {
		// The section spans the three body columns and starts expanded; its inner three-column
		// composite becomes the collapsible client.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.PropertyExistPropertiesEditionPart_PropertiesGroupLabel);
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

	protected Composite createPropertyNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.PropertyExist.Properties.propertyName,
				CallchainMessages.PropertyExistPropertiesEditionPart_PropertyNameLabel);
		propertyName = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// This data key lets paintBordersFor draw a border around the text on the flat form
		// background.
		propertyName.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData propertyNameData = new GridData(GridData.FILL_HORIZONTAL);
		propertyName.setLayoutData(propertyNameData);
		propertyName.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// The SET commit goes out before the FOCUS_CHANGED notice, both carrying the
					// current text; without a component, focus loss does nothing.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							PropertyExistPropertiesEditionPartForm.this,
							CallchainViewsRepository.PropertyExist.Properties.propertyName,
							PropertiesEditionEvent.COMMIT,
							PropertiesEditionEvent.SET,
							null,
							propertyName.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							PropertyExistPropertiesEditionPartForm.this,
							CallchainViewsRepository.PropertyExist.Properties.propertyName,
							PropertiesEditionEvent.CHANGE,
							PropertiesEditionEvent.FOCUS_CHANGED,
							null,
							propertyName.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusGained(FocusEvent e) {
				// The focus-gained event has no feature and no value, so it signals only that
				// editing began in this part.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							PropertyExistPropertiesEditionPartForm.this,
							null,
							PropertiesEditionEvent.CHANGE,
							PropertiesEditionEvent.FOCUS_GAINED,
							null,
							null));
			}

		});
		propertyName.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Only Enter (SWT.CR) commits here. Other keys just change the text until focus is
				// lost, and Enter followed by leaving the field sends the SET commit twice.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								PropertyExistPropertiesEditionPartForm.this,
								CallchainViewsRepository.PropertyExist.Properties.propertyName,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.SET,
								null,
								propertyName.getText()));
				}
			}

		});
		// The widget is tagged with its feature key and the eef::Text type, tying it to the
		// propertyName feature.
		EditingUtils.setID(propertyName, CallchainViewsRepository.PropertyExist.Properties.propertyName);
		EditingUtils.setEEFtype(propertyName, "eef::Text"); //$NON-NLS-1$
		// Help content for the propertyName feature in form kind fills the third grid column of
		// the row.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent
				.getHelpContent(CallchainViewsRepository.PropertyExist.Properties.propertyName,
						CallchainViewsRepository.FORM_KIND), null);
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
	 * @see
	 * de.dorrador.eclipse.callchain.parts.PropertyExistPropertiesEditionPart
	 * #getPropertyName()
	 * 
	 */
	public String getPropertyName() {
		// Returns what is typed now, which may be ahead of the last committed value.
		return propertyName.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see
	 * de.dorrador.eclipse.callchain.parts.PropertyExistPropertiesEditionPart
	 * #setPropertyName(String newValue)
	 */
	public void setPropertyName(String newValue) {
		// Null is shown as an empty field, since SWT Text.setText rejects null.
		if (newValue != null) {
			propertyName.setText(newValue);
		} else {
			propertyName.setText(""); //$NON-NLS-1$
		}
		// The field is toggled only when its enabled state disagrees with the read-only state;
		// disabling also sets the read-only tooltip, which stays after re-enabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyExist.Properties.propertyName);
		if (eefElementEditorReadOnlyState && propertyName.isEnabled()) {
			propertyName.setEnabled(false);
			propertyName.setToolTipText(CallchainMessages.PropertyExist_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !propertyName.isEnabled()) {
			propertyName.setEnabled(true);
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see
	 * org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The part title is a fixed localized message.
		return CallchainMessages.PropertyExist_Part_Title;
	}

}
