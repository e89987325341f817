/*
 * Edits an artifact's Uri as a text field with a button that opens a browser over the workspace.
 * Pressing the button runs handleButtonPressed. It shows a single-selection tree rooted at the
 * workspace root and checks each choice with a validator that depends on the edited object's type.
 * On confirmation it writes the chosen resource's workspace path into the text field. A chosen
 * file's path is always taken, while a folder's path is taken only for an object whose class is
 * exactly ArtifactImpl.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.impl.ArtifactImpl;
import de.dorrador.eclipse.callchain.tabbedpropery.basicsections.AbstractTextButtonSection;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class ArtifactUriSection extends AbstractTextButtonSection
{
	

	public ArtifactUriSection() 
	{		
		super();
	}

	@Override
	protected void handleButtonPressed() 
	{
		// The dialog is parented on the active workbench window's shell, so this needs a running
		// workbench with an active window.
		ElementTreeSelectionDialog elementTreeSelectionDialog =
		       new ElementTreeSelectionDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
		                                      new WorkbenchLabelProvider(),
		                                      new WorkbenchContentProvider());
		     elementTreeSelectionDialog.setInput(ResourcesPlugin.getWorkspace().getRoot());
		     elementTreeSelectionDialog.setAllowMultiple(false);
		     elementTreeSelectionDialog.setDoubleClickSelects(true);
		     elementTreeSelectionDialog.setValidator(new ISelectionStatusValidator() 
		     {
		 		@Override
		 		public IStatus validate(Object[] selection) 
		 		{
		 			// An AtlRes may only pick a file, and any other Artifact may pick any single
		 			// resource. An empty or multiple selection, or an object of neither type,
		 			// falls through to the cancel status.
		 			IStatus ret = Status.CANCEL_STATUS;
		 			if (selection.length==1) 
		 			{
		 				if(getEObject() instanceof AtlRes)
		 				{
		 					if(!(selection[0] instanceof IFile)){
		 						return Status.CANCEL_STATUS;
		 					}
		 					return Status.OK_STATUS;
		 					
		 				}else if(getEObject() instanceof Artifact)
		 				{
		 					return Status.OK_STATUS;
		 				}
		 				
		 			}
		 			return ret;
		 		}
		 	});
		     
		     // open blocks until the dialog closes and returns the button code. getFirstResult can
		     // be null when nothing was chosen, which the check below guards against.
		     int i = elementTreeSelectionDialog.open();
		     Object result = elementTreeSelectionDialog.getFirstResult();		     
		     
		     if(i==Window.OK && result!=null)
		     {		    	 
		    	 if (result instanceof IFile) 
			     {
			    	 IFile currentFile = ((IFile)result);
			    	 // getFullPath gives the workspace path beginning with the project segment,
			    	 // e.g. "/proj/transform.atl".
			    	 getText().setText(currentFile.getFullPath().toString());
		    	 }else if( getEObject().getClass()== ArtifactImpl.class && result instanceof IContainer)
		    	 {
		    		 // plain artifacts may also point to a folder
		    		 IContainer container = ((IContainer)result);
			    	 // This branch is reached only when the edited object's class is exactly
			    	 // ArtifactImpl, so subclasses keep their old text when a folder is picked.
			    	 // Picking folder /proj/models on a plain artifact sets the text to
			    	 // "/proj/models".
			    	 getText().setText(container.getFullPath().toString());
		    	 }
		     }		
	}
	
	@Override
	protected String getLabelText() {		
		return "Uri:";
	}

	@Override
	protected EStructuralFeature getFeature() {		
		return CallchainPackage.eINSTANCE.getArtifact_Uri();
	}


}
