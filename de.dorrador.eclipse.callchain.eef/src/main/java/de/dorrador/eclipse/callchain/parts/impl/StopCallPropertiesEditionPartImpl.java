/*
 * Builds an EEF SWT form for a StopCall element: a text field for name and a checkbox for
 * refreshWorkspace, both inside one titled group. createFigure makes a three-column composite, and
 * createControls registers both properties as sibling steps under a Properties group step for a
 * PartComposer to build through addToPart. Edits go to the edition component as COMMIT/SET events.
 * The name is sent on focus loss or Enter, and the checkbox on every selection. Model values come
 * back through setName and setRefreshWorkspace, which turn null into empty text or unchecked and
 * match the enabled state to the read-only flag.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.StopCallPropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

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
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class StopCallPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, StopCallPropertiesEditionPart {

	/**
	 * Both widget fields are assigned only by their create methods during composition and stay
	 * null until then, so the getters and setters below need the controls built first.
	 */
	protected Text name;
	protected Button refreshWorkspace;


	public StopCallPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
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
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match the full span the properties group takes below.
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
	public void createControls(Composite view) { 
		CompositionSequence stopCallStep = new BindingCompositionSequence(propertiesEditionComponent);
		// Keeping the returned step in propertiesStep lets name and refreshWorkspace both be added
		// as siblings under the group, in that order, instead of one nested under the other.
		CompositionStep propertiesStep = stopCallStep.addStep(CallchainViewsRepository.StopCall.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.StopCall.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.StopCall.Properties.refreshWorkspace);
		
		
		composer = new PartComposer(stopCallStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Identity comparison against the repository constants; an unknown key adds
				// nothing and keeps the current parent.
				if (key == CallchainViewsRepository.StopCall.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.StopCall.Properties.name) {
					return createNameText(parent);
				}
				if (key == CallchainViewsRepository.StopCall.Properties.refreshWorkspace) {
					return createRefreshWorkspaceCheckbox(parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.StopCallPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createNameText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.StopCall.Properties.name, CallchainMessages.StopCallPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// Focus loss commits the whole current text even when it has not changed, so
				// leaving the field after pressing Enter sends a second COMMIT with the same
				// value.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StopCallPropertiesEditionPartImpl.this, CallchainViewsRepository.StopCall.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		name.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Only Enter (SWT.CR) commits from the keyboard; any other key leaves the text
				// uncommitted until focus is lost.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StopCallPropertiesEditionPartImpl.this, CallchainViewsRepository.StopCall.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));				}
			}
		});
		EditingUtils.setID(name, CallchainViewsRepository.StopCall.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.StopCall.Properties.name, 0), null);
		// Returns the group it was given, so the checkbox step that follows is added beside this
		// field.
		return parent;	
	
	}

	protected Composite createRefreshWorkspaceCheckbox(Composite parent) {
		refreshWorkspace = new Button(parent, SWT.CHECK);
		// The checkbox shows its own label from getDescription, so this row has no separate
		// createDescription call.
		refreshWorkspace.setText(getDescription(CallchainViewsRepository.StopCall.Properties.refreshWorkspace, CallchainMessages.StopCallPropertiesEditionPart_RefreshWorkspaceLabel));
		refreshWorkspace.addSelectionListener(new SelectionAdapter() {

			/**
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				// Every click commits at once, sending the checked state boxed with
				// Boolean.valueOf, unlike the name field, which waits for focus loss or Enter.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StopCallPropertiesEditionPartImpl.this, CallchainViewsRepository.StopCall.Properties.refreshWorkspace, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(refreshWorkspace.getSelection())));
			}

		});
		GridData refreshWorkspaceData = new GridData(GridData.FILL_HORIZONTAL);
		// Spans 2 of the group's 3 columns; the third holds the help button created below.
		refreshWorkspaceData.horizontalSpan = 2;
		refreshWorkspace.setLayoutData(refreshWorkspaceData);
		EditingUtils.setID(refreshWorkspace, CallchainViewsRepository.StopCall.Properties.refreshWorkspace);
		EditingUtils.setEEFtype(refreshWorkspace, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.StopCall.Properties.refreshWorkspace, 0), null);
		return parent;
	}



	/**
	 * Does nothing; the widget listeners above send events to propertiesEditionComponent directly.
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.StopCallPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Reads the live widget text, which can differ from the model until a COMMIT has been
		// fired.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.StopCallPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// Null becomes an empty string, so getName afterwards returns "" rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The widget is disabled, and given the read-only tooltip, only while enabled and
		// read-only; it is re-enabled only when it is disabled and not read-only, and the tooltip
		// is not cleared.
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
	 * @see de.dorrador.eclipse.callchain.parts.StopCallPropertiesEditionPart#getRefreshWorkspace()
	 * 
	 */
	public Boolean getRefreshWorkspace() {
		// Never returns null, because it boxes the checkbox's primitive state.
		return Boolean.valueOf(refreshWorkspace.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.StopCallPropertiesEditionPart#setRefreshWorkspace(Boolean newValue)
	 * 
	 */
	public void setRefreshWorkspace(Boolean newValue) {
		// Null shows as unchecked, so getRefreshWorkspace then returns false, not null.
		if (newValue != null) {
			refreshWorkspace.setSelection(newValue.booleanValue());
		} else {
			refreshWorkspace.setSelection(false);
		}
		// Same read-only handling as setName, applied to the checkbox.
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
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		return CallchainMessages.StopCall_Part_Title;
	}

}
