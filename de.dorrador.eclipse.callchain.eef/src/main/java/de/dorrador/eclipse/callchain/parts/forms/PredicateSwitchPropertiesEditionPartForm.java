/*
 * Builds an Eclipse Forms properties section for editing a predicate switch, with a text field for
 * its name and a single-composition editor for its predicate. createFigure wraps a scrolled form
 * around a three-column grid and calls createControls. createControls declares a composition
 * sequence (properties group, then name, then predicate) and hands it to a PartComposer, which
 * calls the matching creation method for each key. User edits flow out as PropertiesEditionEvents
 * sent to the owning edition component. Model values flow back in through setName, initPredicate
 * and setPredicate, which can run only after the controls exist because they use the widget fields
 * directly.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.PredicateSwitchPropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.emf.ecore.EObject;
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
import org.eclipse.emf.eef.runtime.ui.widgets.SingleCompositionEditor;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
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

public class PredicateSwitchPropertiesEditionPartForm extends SectionPropertiesEditingPart implements
		IFormPropertiesEditionPart, PredicateSwitchPropertiesEditionPart {

	/**
	 * Name text widget, assigned in createNameText; the focus and key listeners read its current
	 * text when they build commit events.
	 */
	protected Text name;
	/**
	 * Predicate editor, assigned in createPredicateSingleCompositionEditor; initPredicate gives it
	 * its input, and setPredicate and its own listener refresh it.
	 */
	protected SingleCompositionEditor predicate;

	public PredicateSwitchPropertiesEditionPartForm() {
		super();
	}

	/**
	 * @param editionComponent
	 *            the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public PredicateSwitchPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// The component is also used without a null check in the help-button calls of the creation
		// methods, so it must be present before createControls runs.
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
		// The form body becomes the shared view field; its three columns hold one row per feature:
		// description label, input widget and help button.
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
		// The step order fixes the creation order: the properties group is built first, then name
		// and predicate are nested under it in that order.
		CompositionSequence predicateSwitchStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = predicateSwitchStep
				.addStep(CallchainViewsRepository.PredicateSwitch.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.PredicateSwitch.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.PredicateSwitch.Properties.predicate);
		// Keys are compared by identity against the repository constants; an unknown key adds
		// nothing and returns the parent unchanged.
		composer = new PartComposer(predicateSwitchStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == CallchainViewsRepository.PredicateSwitch.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.PredicateSwitch.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.PredicateSwitch.Properties.predicate) {
					return createPredicateSingleCompositionEditor(parent, widgetFactory);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, Composite parent) {
		// The section is collapsible through the twistie but starts expanded; it spans all three
		// body columns so it takes a full row.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.PredicateSwitchPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		// The inner composite repeats the three-column grid so each field row inside the section
		// lines up as label, widget, help button, and setClient makes it the part the twistie
		// hides.
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.PredicateSwitch.Properties.name,
				CallchainMessages.PredicateSwitchPropertiesEditionPart_NameLabel);
		// The drawBorder data key marks the text so that paintBordersFor draws a border around it
		// on the flat form background.
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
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
				if (propertiesEditionComponent != null) {
					// On focus loss the text is first committed as a SET of the name feature, and
					// only then is a FOCUS_CHANGED change event sent with the same text; both are
					// skipped when no component is attached.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							PredicateSwitchPropertiesEditionPartForm.this,
							CallchainViewsRepository.PredicateSwitch.Properties.name,
							PropertiesEditionEvent.COMMIT,
							PropertiesEditionEvent.SET,
							null,
							name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							PredicateSwitchPropertiesEditionPartForm.this,
							CallchainViewsRepository.PredicateSwitch.Properties.name,
							PropertiesEditionEvent.CHANGE,
							PropertiesEditionEvent.FOCUS_CHANGED,
							null,
							name.getText()));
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
				// Focus gain carries no feature key and no value, so it only tells the component
				// that editing has started somewhere in this part.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							PredicateSwitchPropertiesEditionPartForm.this,
							null,
							PropertiesEditionEvent.CHANGE,
							PropertiesEditionEvent.FOCUS_GAINED,
							null,
							null));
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
				// Enter commits the same SET event as focus loss but without the focus-change
				// event, so pressing Enter and then leaving the field commits the text twice.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								PredicateSwitchPropertiesEditionPartForm.this,
								CallchainViewsRepository.PredicateSwitch.Properties.name,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.SET,
								null,
								name.getText()));
				}
			}

		});
		// Tagging the widget with the feature key and the eef::Text type associates it with the
		// name feature outside this class.
		EditingUtils.setID(name, CallchainViewsRepository.PredicateSwitch.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button takes its content from the component for the name feature in the form
		// kind, and fills the third column of the row.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent
				.getHelpContent(CallchainViewsRepository.PredicateSwitch.Properties.name,
						CallchainViewsRepository.FORM_KIND), null);
		return parent;
	}

	protected Composite createPredicateSingleCompositionEditor(Composite parent, final FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.PredicateSwitch.Properties.predicate,
				CallchainMessages.PredicateSwitchPropertiesEditionPart_PredicateLabel);
		// Unlike the name field, this editor sends events only through its edit and clear
		// callbacks, not on focus or key input.
		predicate = new SingleCompositionEditor(widgetFactory, parent, SWT.NONE);
		GridData predicateData = new GridData(GridData.FILL_HORIZONTAL);
		predicate.setLayoutData(predicateData);
		predicate.addEditorListener(new SingleCompositionEditor.SingleCompositionListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.SingleCompositionEditor.SingleCompositionListener#edit()
			 * 
			 */
			public void edit() {
				// Edit sends a COMMIT/EDIT event with no values, leaving the editing work to the
				// component, and then refreshes so the editor shows whatever the component
				// changed.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						PredicateSwitchPropertiesEditionPartForm.this,
						CallchainViewsRepository.PredicateSwitch.Properties.predicate,
						PropertiesEditionEvent.COMMIT,
						PropertiesEditionEvent.EDIT,
						null,
						null));
				predicate.refresh();
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.SingleCompositionEditor.SingleCompositionListener#clear()
			 * 
			 */
			public void clear() {
				// Clear sends UNSET for the predicate feature, and the refresh afterwards redraws
				// the editor in its cleared state.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						PredicateSwitchPropertiesEditionPartForm.this,
						CallchainViewsRepository.PredicateSwitch.Properties.predicate,
						PropertiesEditionEvent.COMMIT,
						PropertiesEditionEvent.UNSET,
						null,
						null));
				predicate.refresh();
			}

		});
		predicate.setID(CallchainViewsRepository.PredicateSwitch.Properties.predicate);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent
				.getHelpContent(CallchainViewsRepository.PredicateSwitch.Properties.predicate,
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
	 * de.dorrador.eclipse.callchain.parts.PredicateSwitchPropertiesEditionPart
	 * #getName()
	 * 
	 */
	public String getName() {
		// Returns the widget's live text, which may include typing that has not yet been committed
		// by Enter or focus loss.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see
	 * de.dorrador.eclipse.callchain.parts.PredicateSwitchPropertiesEditionPart
	 * #setName(String newValue)
	 */
	public void setName(String newValue) {
		// A null value becomes an empty string, because SWT Text.setText does not accept null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state changes only when it differs from the read-only state: read-only and
		// enabled disables the field and sets the read-only tooltip, while editable and disabled
		// re-enables it. The tooltip is not cleared on re-enabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PredicateSwitch.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.PredicateSwitch_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see
	 * de.dorrador.eclipse.callchain.parts.PredicateSwitchPropertiesEditionPart
	 * #getPredicate()
	 * 
	 */
	public EObject getPredicate() {
		return (EObject) predicate.getInput();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see
	 * de.dorrador.eclipse.callchain.parts.PredicateSwitchPropertiesEditionPart
	 * #initPredicate(EObjectFlatComboSettings)
	 */
	public void initPredicate(EObjectFlatComboSettings settings) {
		// The adapter factory is set before setInput, so the editor already has it when it
		// receives the settings.
		predicate.setAdapterFactory(adapterFactory);
		predicate.setInput(settings);
		// Same read-only synchronisation as setName, applied to the predicate editor.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PredicateSwitch.Properties.predicate);
		if (eefElementEditorReadOnlyState && predicate.isEnabled()) {
			predicate.setEnabled(false);
			predicate.setToolTipText(CallchainMessages.PredicateSwitch_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicate.isEnabled()) {
			predicate.setEnabled(true);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see
	 * de.dorrador.eclipse.callchain.parts.PredicateSwitchPropertiesEditionPart
	 * #setPredicate(EObject newValue)
	 */
	public void setPredicate(EObject newValue) {
		// The passed value is not read; the editor is refreshed from the input it got in
		// initPredicate, and then its enabled state is matched to the read-only state.
		predicate.refresh();
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PredicateSwitch.Properties.predicate);
		if (eefElementEditorReadOnlyState && predicate.isEnabled()) {
			predicate.setEnabled(false);
			predicate.setToolTipText(CallchainMessages.PredicateSwitch_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicate.isEnabled()) {
			predicate.setEnabled(true);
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
		// The title comes from the localized message bundle rather than from the edited object.
		return CallchainMessages.PredicateSwitch_Part_Title;
	}

}
