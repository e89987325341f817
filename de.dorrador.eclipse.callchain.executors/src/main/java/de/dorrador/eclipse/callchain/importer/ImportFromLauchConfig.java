/*
 * Reads an ATL launch configuration through the Eclipse debug launch manager and turns its
 * attributes into an EMF Calls model with one Call, and can also write a Calls model to a
 * resource. createCallchainByLauchConfig reads the transformation file, libraries, superimposed
 * modules, model paths, model kinds and metamodel handlers using the keys in the nested
 * AtlLauncherTools interface. It adds every artifact it builds to the chain's artifact list.
 * saveCalls works on its own and takes whatever Calls it is given. Both methods log failures
 * through CallchainEditPlugin instead of throwing them.
 */
package de.dorrador.eclipse.callchain.importer;

import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.MM;
import de.dorrador.eclipse.callchain.MMhandler;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.provider.CallchainEditPlugin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class ImportFromLauchConfig {

	public ImportFromLauchConfig() {
		
		
	}
	
	/**
	 * Uses a new ResourceSet on each call, so nothing is shared between saves. An IOException is
	 * only logged, and the caller gets no sign that the save failed.
	 */
	public void saveCalls(URI filePath, Calls calls){
		ResourceSet resourceSet = new ResourceSetImpl();
		
		Resource resource = resourceSet.createResource(filePath);
		resource.getContents().add(calls);
		try {
			resource.save(Collections.EMPTY_MAP);
		} catch (IOException e) {
			CallchainEditPlugin.log(e.getLocalizedMessage(), IStatus.ERROR);
		}
	}

	/**
	 * Builds a call chain from the given ATL launch configuration file.
	 */
	public Calls createCallchainByLauchConfig(IFile iFile) {
		
		// Stays null if reading an attribute fails before the factory creates the chain.
		Calls callchain = null;
		
		ILaunchManager launchManager = DebugPlugin.getDefault().getLaunchManager();
		
		ILaunchConfiguration launchConfiguration=launchManager.getLaunchConfiguration(iFile);
		try {
			// Empty maps and lists are used as defaults, so an attribute that is missing makes the
			// matching loop below do nothing.
			String atlFilename= launchConfiguration.getAttribute(AtlLauncherTools.ATLFILENAME, "");
			Map libList= launchConfiguration.getAttribute(AtlLauncherTools.LIBS, new HashMap());
			Map mapPath= launchConfiguration.getAttribute(AtlLauncherTools.PATH, new HashMap());
			launchConfiguration.getAttribute(AtlLauncherTools.INPUT, new HashMap());
			launchConfiguration.getAttribute(AtlLauncherTools.OUTPUT, new HashMap());
			
			// mapType and mapHandler use the same keys as mapPath; mapType gives each key's kind
			// (model or metamodel, input or output).
			Map mapType= launchConfiguration.getAttribute(AtlLauncherTools.MODELTYPE, new HashMap());
			Map mapHandler= launchConfiguration.getAttribute(AtlLauncherTools.MODELHANDLER, new HashMap());
			List liste= launchConfiguration.getAttribute(AtlLauncherTools.SUPERIMPOSE, new ArrayList());
			
			callchain = CallchainFactory.eINSTANCE.createCalls();
			Call call = CallchainFactory.eINSTANCE.createCall();
			// The call takes the name of the launch configuration file, for example "T.launch".
			call.setName(iFile.getName());
			// Each option is false when the configuration does not have it.
			call.setPrintExecutionTime(launchConfiguration.getAttribute(AtlLauncherTools.OPTION_PRINT_EXECUTION_TIME, false));
			call.setShowSummary(launchConfiguration.getAttribute(AtlLauncherTools.OPTION_SHOW_SUMMARY, false));
			call.setAllowInterModelReferences(launchConfiguration.getAttribute(AtlLauncherTools.AllowInterModelReferences, false));
			call.setContinueAfterErrors(launchConfiguration.getAttribute(AtlLauncherTools.OPTION_CONTINUE_AFTER_ERROR, false));
			call.setProfile(launchConfiguration.getAttribute(AtlLauncherTools.OPTION_PROFILE, false));
			
			callchain.getCall().add(call);
			AtlRes atlRes= CallchainFactory.eINSTANCE.createAtlRes();
			call.setRes(atlRes);
			// The name is only the last path segment, for example "/p/A2B.atl" gives "A2B.atl",
			// while the URI keeps the full path.
			atlRes.setName(new Path(atlFilename).lastSegment());
			atlRes.setUri(atlFilename);
			callchain.getArtifacts().add(atlRes);
			
			// Each library entry maps a name to a path, and both are cast to String.
			for (Object en : libList.entrySet()) {
				Map.Entry entry= (Map.Entry) en;
				AtlLibary atlLibary = CallchainFactory.eINSTANCE.createAtlLibary();
				atlLibary.setName((String) entry.getKey());
				atlLibary.setUri((String) entry.getValue());
				callchain.getArtifacts().add(atlLibary);
			}
			
			// Each superimposed module gets its own AtlRes, which is linked under the main
			// transformation and also listed as an artifact.
			for(Object str:liste){

				AtlRes superimpose1= CallchainFactory.eINSTANCE.createAtlRes();
				atlRes.getSuperimpose().add(superimpose1);
				callchain.getArtifacts().add(superimpose1);
				
				String asmFilename = (String) str;
				
				// superimposed entries point to the compiled .asm file, the call chain references the .atl source
				String asmModelName = asmFilename.substring(0, asmFilename.length()-3)+"atl";
				// For "/p/H.asm", removing the last three characters gives "/p/H.", so the URI
				// becomes "/p/H.atl". The name below keeps "H.asm".
				superimpose1.setUri(asmModelName);
				superimpose1.setName(new Path((String) str).lastSegment());
			}
			
			// The kind looked up for each path key picks the artifact. A metamodel becomes an MM
			// with its handler, and an input or output model becomes a Model in the call's in or
			// out list. A key with none of these four kinds adds nothing.
			for (Object en : mapPath.entrySet()) {
				if(en instanceof Map.Entry){
					Map.Entry entry= (Map.Entry) en;
					Object objKey= entry.getKey();
					Object decideInputOrOutput = mapType.get(objKey);
					if(decideInputOrOutput.equals(AtlLauncherTools.METAMODEL_OUTPUT) 
							|| decideInputOrOutput.equals(AtlLauncherTools.METAMODEL_INPUT)){

						MM mm= CallchainFactory.eINSTANCE.createMM();
						mm.setName((String) objKey);
						mm.setUri((String) entry.getValue());
						mm.setHandler(MMhandler.get((String)mapHandler.get(objKey)));
						
						callchain.getArtifacts().add(mm);
					}
					if (decideInputOrOutput.equals(AtlLauncherTools.MODEL_INPUT)){
						Model model= CallchainFactory.eINSTANCE.createModel();
						model.setName((String) objKey);
						model.setUri((String) entry.getValue());
						callchain.getArtifacts().add(model);
						call.getIn().add(model);
						
					}
					if (decideInputOrOutput.equals(AtlLauncherTools.MODEL_OUTPUT)){
						Model model= CallchainFactory.eINSTANCE.createModel();
						model.setName((String) objKey);
						model.setUri((String) entry.getValue());
						callchain.getArtifacts().add(model);
						call.getOut().add(model);
					}
				}
			}
			
		} catch (CoreException e) {
			CallchainEditPlugin.log(e.getLocalizedMessage(), IStatus.ERROR);
		}
		return callchain;
	}

	/**
	 * Attribute keys used by the ATL launcher. Only some of them are read here.
	 */
	private interface AtlLauncherTools {
	    String ATLVM = "ATL VM";
	    String ATLFILENAME = "ATL File Name";
	    String AllowInterModelReferences = "AllowInterModelReferences";
	    // constant which describe the name of the launcher's properties
	    String PROJECTNAME = "Project Name";
	    String OUTPUT = "Output";
	    String INPUT = "Input";
	    String NULLPARAMETER = "<null>";
	    String PATH = "Path";
	    String HOST = "Host";
	    String PORT = "Port";
	    String LIBS = "Libs";
	    String MODEL_OUTPUT = "MODELOUTPUT";
	    String MODEL_INPUT = "MODELINPUT";
	    String METAMODEL_OUTPUT = "METAMODELOUTPUT";
	    String METAMODEL_INPUT = "METAMODELINPUT";
	    String SUPERIMPOSE = "Superimpose";
	    String MODELTYPE = "ModelType";

	    String INJECTOR = "Injector";
	    String EXTRACTOR = "Extractor";
	    String MODELHANDLER = "Model Handler";
	    String MODEDEBUG = "Mode Debug";

	    String PATHICONATL = "icons/atllogo_icon.gif";

	    String OPTION_CONTINUE_AFTER_ERROR = "continueAfterError";

	    String OPTION_DISABLE_ATTRIBUTE_HELPER_CACHE = "disableAttributeHelperCache";

	    String OPTION_ALLOW_TARGET_NAVIGATION = "allowTargetNavigation";

	    String OPTION_ALLOW_SOURCE_MODIFICATION = "allowSourceModification";

	    String OPTION_ALLOW_CONTAINER_REASSIGNMENT = "allowContainerReassignment";

	    String OPTION_PRINT_EXECUTION_TIME = "printExecutionTime";
	    String OPTION_STEP = "step";

	    String OPTION_SHOW_SUMMARY = "showSummary";

	    String OPTION_PROFILE = "profile";

	    String[] additionalParamIds = { OPTION_CONTINUE_AFTER_ERROR, OPTION_DISABLE_ATTRIBUTE_HELPER_CACHE,
                OPTION_PRINT_EXECUTION_TIME, OPTION_STEP, OPTION_SHOW_SUMMARY, OPTION_PROFILE };
    }

}
