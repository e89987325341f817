/*
 * Builds a plain SWT properties view with one multi-line text for a comment's doc, inside a titled
 * three-column group. createControls hands a one-step nested sequence to a PartComposer, which
 * calls addToPart to create the group and then the text area inside it. Edits leave only when the
 * text area loses focus, as a COMMIT event carrying the full text. setDoc fills the area and
 * matches its enabled state to the read-only status.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.CommentPropertiesEditionPart;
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
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Properties part for a Comment, with its documentation text area inside a three-column properties
 * group.
 */
public class CommentPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, CommentPropertiesEditionPart {

	/**
	 * Doc text area; it stays null until createControls has run, and getDoc and setDoc dereference
	 * it.
	 */
	protected Text doc;

	/**
	 * Creates the part for the given edition component.
	 * 
	 * @param editionComponent
	 * 
	 */
	public CommentPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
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
		// The view composite itself is returned, laid out in three columns.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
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
		// The doc step is nested under the Properties group step, so the text area is built inside
		// the group.
		CompositionSequence commentStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = commentStep.addStep(CallchainViewsRepository.Comment.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.Comment.Properties.doc);
		
		
		composer = new PartComposer(commentStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are matched by identity; an unmatched key adds nothing and returns the
				// parent as it is.
				if (key == CallchainViewsRepository.Comment.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.Comment.Properties.doc) {
					return createDocTextarea(parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.CommentPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createDocTextarea(Composite parent) {
		// The label spans all three columns and takes a full row, so the text area starts on a new
		// row below it.
		Label docLabel = createDescription(parent, CallchainViewsRepository.Comment.Properties.doc, CallchainMessages.CommentPropertiesEditionPart_DocLabel);
		GridData docLabelData = new GridData(GridData.FILL_HORIZONTAL);
		docLabelData.horizontalSpan = 3;
		docLabel.setLayoutData(docLabelData);
		// WRAP together with MULTI and V_SCROLL gives a wrapping multi-line area that scrolls
		// vertically.
		doc = new Text(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData docData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning two columns leaves the third for the help button; the hints ask for an area
		// about 200 pixels wide and 80 high.
		docData.horizontalSpan = 2;
		docData.heightHint = 80;
		docData.widthHint = 200;
		doc.setLayoutData(docData);
		doc.addFocusListener(new FocusAdapter() {
	
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Only focus loss sends the text, as a COMMIT rather than a CHANGE, and no key
				// listener sends on Enter; with a null component nothing is sent.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(CommentPropertiesEditionPartImpl.this, CallchainViewsRepository.Comment.Properties.doc, IPropertiesEditionEvent.COMMIT,
									PropertiesEditionEvent.SET, null, doc.getText()));

			}
	
		});
		// The id and the eef::Textarea type are attached to the widget through EditingUtils, keyed
		// to the doc property.
		EditingUtils.setID(doc, CallchainViewsRepository.Comment.Properties.doc);
		EditingUtils.setEEFtype(doc, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Comment.Properties.doc, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see
	 * org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#firePropertiesChanged
	 * (org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}

	public String getDoc() {
		return doc.getText();
	}

	public void setDoc(String newValue) {
		// A null value is shown as an empty text.
		if (newValue != null) {
			doc.setText(newValue);
		} else {
			doc.setText(""); //$NON-NLS-1$
		}
		// The widget changes only when its enabled state disagrees with the read-only state: a
		// read-only doc disables the area and sets the read-only tooltip, and an editable one
		// re-enables it.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Comment.Properties.doc);
		if (eefElementEditorReadOnlyState && doc.isEnabled()) {
			doc.setEnabled(false);
			doc.setToolTipText(CallchainMessages.Comment_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !doc.isEnabled()) {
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
		return CallchainMessages.Comment_Part_Title;
	}

}
