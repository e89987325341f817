/*
 * Builds an Eclipse Forms properties page for editing a stop call's name and refresh-workspace
 * flag, and passes the user's edits to the owning edition component as EEF events. createFigure
 * makes a scrolled form with a three-column body, then createControls declares a composition
 * sequence (a properties group holding both fields) and a PartComposer maps each sequence key to
 * the method that builds its widgets. The name text commits on focus loss or Enter, and the
 * checkbox commits on every toggle. setName and setRefreshWorkspace push model values into the
 * widgets and enable or disable each one by isReadOnly, so they need the controls to exist first.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.StopCallPropertiesEditionPart;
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
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class StopCallPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, StopCallPropertiesEditionPart {

	/**
	 * Assigned in createNameText; it stays null until the composer has built the form, so getName
	 * and setName would throw before then.
	 */
	protected Text name;
	/**
	 * Assigned in createRefreshWorkspaceCheckbox, with the same rule as name: it is null until the
	 * form is built.
	 */
	protected Button refreshWorkspace;



	public StopCallPropertiesEditionPartForm() { super(); }

	/**
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public StopCallPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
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
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The inherited view field becomes the form body, so every row sits in a three-column grid
		// of label, widget and help button.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		// The scrolled wrapper is returned rather than the body, so the caller places the
		// scrolling container.
		return scrolledForm;
	}

	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The order of steps sets the order of the widgets: the group first, then the name and
		// checkbox nested inside it.
		CompositionSequence stopCallStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = stopCallStep.addStep(CallchainViewsRepository.StopCall.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.StopCall.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.StopCall.Properties.refreshWorkspace);
		
		
		composer = new PartComposer(stopCallStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity. The group key is the Properties class object
				// itself, and the returned group composite becomes the parent of the nested steps.
				// The field builders return the parent they were given, so the next field lands in
				// the same group.
				if (key == CallchainViewsRepository.StopCall.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.StopCall.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.StopCall.Properties.refreshWorkspace) {
					return createRefreshWorkspaceCheckbox(widgetFactory, parent);
				}
				// An unknown key adds nothing and keeps the current parent.
				return parent;
			}
		};
		composer.compose(view);
	}



	/**
	 * @param widgetFactory
	 * @param parent
	 * 
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE with EXPANDED gives a collapsible section that starts open.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.StopCallPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of 3 makes the section fill a whole row of the three-column body.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// Three columns hold each field's label, widget and help button.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes this composite the content that the twistie shows and hides.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	/**
	 * @param widgetFactory
	 * @param parent
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.StopCall.Properties.name, CallchainMessages.StopCallPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, "");
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		// Setting KEY_DRAW_BORDER only marks the text; paintBordersFor on the parent is what draws
		// the border.
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// On focus loss a COMMIT/SET carrying the current text is sent first, then a
				// FOCUS_LOST notice, so the value is stored before listeners hear that focus left.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StopCallPropertiesEditionPartForm.this, CallchainViewsRepository.StopCall.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StopCallPropertiesEditionPartForm.this, CallchainViewsRepository.StopCall.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				// Focus gain names no feature and carries no value.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StopCallPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Enter commits without leaving the field. Pressing Enter and then tabbing away
				// therefore sends two commits with the same text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StopCallPropertiesEditionPartForm.this, CallchainViewsRepository.StopCall.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its view key and widget kind for the EEF runtime.
		EditingUtils.setID(name, CallchainViewsRepository.StopCall.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text");
		// This fills the third column. Unlike the listeners, it calls propertiesEditionComponent
		// without a null check, so building the form requires a component.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.StopCall.Properties.name, 1), null);
		return parent;
	}

	/**
	 * @param widgetFactory
	 * @param parent
	 */
	protected Composite createRefreshWorkspaceCheckbox(FormToolkit widgetFactory, Composite parent) {
		// The label text comes from getDescription and is drawn on the button itself, so no
		// separate label cell is created.
		refreshWorkspace = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.StopCall.Properties.refreshWorkspace, CallchainMessages.StopCallPropertiesEditionPart_RefreshWorkspaceLabel), SWT.CHECK);
		refreshWorkspace.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				// Every toggle commits at once, and the primitive selection is boxed into the
				// event value.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StopCallPropertiesEditionPartForm.this, CallchainViewsRepository.StopCall.Properties.refreshWorkspace, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, refreshWorkspace.getSelection()));
			}

		});
		GridData refreshWorkspaceData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning 2 columns covers the label and widget cells, which leaves the third column for
		// the help button.
		refreshWorkspaceData.horizontalSpan = 2;
		refreshWorkspace.setLayoutData(refreshWorkspaceData);
		EditingUtils.setID(refreshWorkspace, CallchainViewsRepository.StopCall.Properties.refreshWorkspace);
		EditingUtils.setEEFtype(refreshWorkspace, "eef::Checkbox");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.StopCall.Properties.refreshWorkspace, 1), null);
		return parent;
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.StopCallPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Reads the live widget text, so the result reflects uncommitted typing too.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.StopCallPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value clears the field to an empty string.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText("");
		}
		// The read-only check runs on each set, and the state changes only when it differs. For
		// example, if read-only is true and the field is enabled, it is disabled and gets the
		// tooltip; if read-only is false and the field is already enabled, nothing happens.
		// Re-enabling leaves the tooltip in place.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.StopCall.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.StopCall_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.StopCallPropertiesEditionPart#getRefreshWorkspace()
	 * 
	 */
	public Boolean getRefreshWorkspace() {
		// The primitive selection is boxed, so the result is never null.
		return refreshWorkspace.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.StopCallPropertiesEditionPart#setRefreshWorkspace(Boolean newValue)
	 * 
	 */
	public void setRefreshWorkspace(Boolean newValue) {
		// A null value unchecks the box.
		if (newValue != null) {
			refreshWorkspace.setSelection(newValue);
		} else {
			refreshWorkspace.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.StopCall.Properties.refreshWorkspace);
		if (eefElementEditorReadOnlyState && refreshWorkspace.isEnabled()) {
			refreshWorkspace.setEnabled(false);
			refreshWorkspace.setToolTipText(CallchainMessages.StopCall_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !refreshWorkspace.isEnabled()) {
			refreshWorkspace.setEnabled(true);
		}	
		
	}





	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		return CallchainMessages.StopCall_Part_Title;
	}


}
