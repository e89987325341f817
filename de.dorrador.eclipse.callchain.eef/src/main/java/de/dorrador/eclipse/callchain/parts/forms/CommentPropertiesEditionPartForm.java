/*
 * Builds an Eclipse Forms editor for one text property: a scrolled form whose body holds a
 * collapsible section with a label, a multi-line text area and a help button. createFigure sets up
 * the body and calls createControls, which passes the group key and then the doc key to a
 * PartComposer whose addToPart maps each key to a builder method. Edits are sent to the edition
 * component only when the text area loses focus, as a COMMIT/SET event followed by a FOCUS_LOST
 * event. Model values come in through setDoc, which also disables and greys the area when the
 * property is read-only. The doc field exists only after createDocTextarea runs, so getDoc and
 * setDoc must follow widget creation.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.CommentPropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

// Start of user code for imports
// End of user code

public class CommentPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, CommentPropertiesEditionPart {

	/**
	 * The multi-line text area for the doc property; it stays null until createDocTextarea runs.
	 */
	protected Text doc;
	

	/**
	 * Creates the part without an edition component.
	 */
	public CommentPropertiesEditionPartForm() { super(); }

	/**
	 * Creates the part for the given edition component.
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public CommentPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 		createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form is returned, and controls are placed in its body, which is kept in the
		// inherited view field.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the rows built below: a full-width label, then the text area across
		// two columns and the help button in the third.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 		createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The Properties group key comes before the doc key, so the section exists before the text
		// area is placed in it.
		CompositionSequence commentStep = new BindingCompositionSequence(propertiesEditionComponent);
		commentStep
			.addStep(CallchainViewsRepository.Comment.Properties.class)
			.addStep(CallchainViewsRepository.Comment.Properties.doc);
		
		
		composer = new PartComposer(commentStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are matched by identity against the CallchainViewsRepository constants.
				if (key == CallchainViewsRepository.Comment.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Comment.Properties.doc) {
					return createDocTextarea(widgetFactory, parent);
				}
				// An unrecognised key adds nothing and passes the current parent on.
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The section is created expanded and can be collapsed with its twistie.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.CommentPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		// The returned composite, set as the section's client below, is the parent the doc step
		// builds into.
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createDocTextarea(FormToolkit widgetFactory, Composite parent) {
		// The label spans all three columns, so it sits on its own row above the text area.
		Label docLabel = createDescription(parent, CallchainViewsRepository.Comment.Properties.doc, CallchainMessages.CommentPropertiesEditionPart_DocLabel);
		GridData docLabelData = new GridData(GridData.FILL_HORIZONTAL);
		docLabelData.horizontalSpan = 3;
		docLabel.setLayoutData(docLabelData);
		// MULTI with WRAP and V_SCROLL gives a wrapping area that scrolls vertically when its text
		// exceeds the hinted height.
		doc = widgetFactory.createText(parent, "", SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);		 //$NON-NLS-1$
		GridData docData = new GridData(GridData.FILL_HORIZONTAL);
		docData.horizontalSpan = 2;
		// The height and width hints of 80 and 200 pixels set the area's preferred size, while
		// FILL_HORIZONTAL still lets it grow across the two columns it spans.
		docData.heightHint = 80;
		docData.widthHint = 200;
		doc.setLayoutData(docData);
		doc.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// Typing sends nothing; the whole text is committed once, when focus leaves the
				// area.
				if (propertiesEditionComponent != null) {
					// The SET commit is sent before the FOCUS_LOST event, so the component
					// receives the new value before it learns focus has left.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CommentPropertiesEditionPartForm.this, CallchainViewsRepository.Comment.Properties.doc, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, doc.getText()));
					// This event repeats the current text alongside the focus change.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CommentPropertiesEditionPartForm.this, CallchainViewsRepository.Comment.Properties.doc, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, doc.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Focus gain carries no property key and no value, only the FOCUS_GAINED kind.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CommentPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}

		});
		EditingUtils.setID(doc, CallchainViewsRepository.Comment.Properties.doc);
		EditingUtils.setEEFtype(doc, "eef::Textarea"); //$NON-NLS-1$
		// The help button takes the third column beside the two-column text area, and its content
		// is looked up for the doc key in the form kind.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Comment.Properties.doc, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.CommentPropertiesEditionPart#getDoc()
	 *
	 */
	public String getDoc() {
		// Returns the widget text, which is an empty string rather than null when nothing is
		// entered.
		return doc.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.CommentPropertiesEditionPart#setDoc(String newValue)
	 * 
	 */
	public void setDoc(String newValue) {
		if (newValue != null) {
			// Text is set from code with no focus change, so the focus listener does not commit
			// this value back.
			doc.setText(newValue);
		} else {
			// A null model value is shown as an empty area.
			doc.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Comment.Properties.doc);
		// The widget is changed only when its enabled state differs from the read-only flag; going
		// read-only disables it, greys its background to the widget colour and sets the read-only
		// tooltip.
		if (eefElementEditorReadOnlyState && doc.isEnabled()) {
			doc.setEnabled(false);
			doc.setBackground(doc.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			doc.setToolTipText(CallchainMessages.Comment_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !doc.isEnabled()) {
			// Re-enabling does not change the background or tooltip set when the area was
			// disabled.
			doc.setEnabled(true);
		}		
		
	}


	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// Returns the part title from the message bundle.
		return CallchainMessages.Comment_Part_Title;
	}

	// Start of user code additional methods
	
	// End of user code

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
		// Start of user code for tab synchronization
		
		// End of user code
	}


}
