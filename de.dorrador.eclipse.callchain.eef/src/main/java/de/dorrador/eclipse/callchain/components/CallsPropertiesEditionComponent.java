/*
 * Lets a single "Base" part edit a Calls model object: its name, default start point, start
 * points, default library, default super-imposed resource and log flag. initPart fills the part
 * from the model, creates one settings object per reference editor and installs the element
 * filters. updateSemanticModel later writes part events back, using those same settings objects
 * for reference edits. updatePart copies model notifications that pass getNotificationFilters back
 * into the visible part. The settings fields are assigned only in initPart, so the reference
 * branches of updateSemanticModel depend on initPart having run for an accessible editor first.
 */
package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;
import org.eclipse.emf.eef.runtime.impl.filters.EObjectFilter;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

// Start of user code for imports

// End of user code

public class CallsPropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	/**
	 * Name of the only part this component offers; the constructor stores it as the sole entry of
	 * parts.
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$


	/**
	 * Settings for defaultStartPoint EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings defaultStartPointSettings;
	
	/**
	 * Settings for startPoints ReferencesTable
	 */
	private ReferencesTableSettings startPointsSettings;
	
	/**
	 * Settings for defaultLib ReferencesTable
	 */
	private ReferencesTableSettings defaultLibSettings;
	
	/**
	 * Settings for defaultSuperImposed ReferencesTable
	 */
	private ReferencesTableSettings defaultSuperImposedSettings;
	
	/**
	 * Default constructor
	 * 
	 */
	public CallsPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject calls, String editing_mode) {
		super(editingContext, calls, editing_mode);
		// One part only; repositoryKey and partKey tell the runtime which views-repository entry
		// the part belongs to, and partKey is the key initPart compares against.
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		partKey = CallchainViewsRepository.Calls.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      initPart(java.lang.Object, int,
	 *      org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag stays raised for the whole fill and is cleared at the end, whether
		// or not the key matched.
		setInitializing(true);
		// The key is compared by identity, so any key other than this component's part key leaves
		// the part untouched; nothing is filled while no part exists.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			// elt must be a Calls, otherwise this cast throws ClassCastException.
			Calls calls = (Calls)elt;
			final CallsPropertiesEditionPart basePart = (CallsPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(CallchainViewsRepository.Calls.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, calls.getName()));
			// Each reference editor gets a settings object bound to the Calls object and its
			// single reference; it is kept in a field because updateSemanticModel edits the model
			// through it.
			if (isAccessible(CallchainViewsRepository.Calls.Properties.defaultStartPoint)) {
				defaultStartPointSettings = new EObjectFlatComboSettings(calls, new EReference[] {CallchainPackage.eINSTANCE.getCalls_DefaultStartPoint()});
				basePart.initDefaultStartPoint(defaultStartPointSettings);
				basePart.setDefaultStartPointButtonMode(ButtonsModeEnum.BROWSE);
			}
			// Multi-valued references use table settings instead of combo settings; the default
			// library and super-imposed resource below follow the same pattern.
			if (isAccessible(CallchainViewsRepository.Calls.Properties.startPoints)) {
				startPointsSettings = new ReferencesTableSettings(calls, new EReference[] {CallchainPackage.eINSTANCE.getCalls_StartPoints()});
				basePart.initStartPoints(startPointsSettings);
			}
			if (isAccessible(CallchainViewsRepository.Calls.Properties.defaultLib)) {
				defaultLibSettings = new ReferencesTableSettings(calls, new EReference[] {CallchainPackage.eINSTANCE.getCalls_DefaultLib()});
				basePart.initDefaultLib(defaultLibSettings);
			}
			if (isAccessible(CallchainViewsRepository.Calls.Properties.defaultSuperImposed)) {
				defaultSuperImposedSettings = new ReferencesTableSettings(calls, new EReference[] {CallchainPackage.eINSTANCE.getCalls_DefaultSuperImposed()});
				basePart.initDefaultSuperImposed(defaultSuperImposedSettings);
			}
			if (isAccessible(CallchainViewsRepository.Calls.Properties.logDefault))
				basePart.setLogDefault(calls.isLogDefault());
			// init filters
			if (isAccessible(CallchainViewsRepository.Calls.Properties.defaultStartPoint)) {
				// The combo keeps only Callable elements and the empty string.
				basePart.addFilterToDefaultStartPoint(new ViewerFilter() {
				
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
					
						// The empty string passes, as does any Callable; null fails both tests and
						// is rejected, as is any other type.
						if ((element instanceof String && element.equals("")) || element instanceof Callable) {  //$NON-NLS-1$
							return true;
						}
						return false;
					}
					
				});
				// Start of user code for additional businessfilters for defaultStartPoint
				// End of user code
			}
			if (isAccessible(CallchainViewsRepository.Calls.Properties.startPoints)) {
				// Start points are narrowed to elements of the CALLABLE class; the two tables
				// below use ATL_LIBARY and ATL_RES in the same way.
				basePart.addFilterToStartPoints(new EObjectFilter(CallchainPackage.Literals.CALLABLE));
				// Start of user code for additional businessfilters for startPoints
				// End of user code
			}
			if (isAccessible(CallchainViewsRepository.Calls.Properties.defaultLib)) {
				basePart.addFilterToDefaultLib(new EObjectFilter(CallchainPackage.Literals.ATL_LIBARY));
				// Start of user code for additional businessfilters for defaultLib
				// End of user code
			}
			if (isAccessible(CallchainViewsRepository.Calls.Properties.defaultSuperImposed)) {
				basePart.addFilterToDefaultSuperImposed(new EObjectFilter(CallchainPackage.Literals.ATL_RES));
				// Start of user code for additional businessfilters for defaultSuperImposed
				// End of user code
			}
		}
		// Reset even when nothing was filled, so a non-matching key leaves the flag cleared.
		setInitializing(false);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Maps editor keys to Calls features by identity. properties_ maps to the Properties
		// feature even though initPart builds no widget for it. Unknown keys fall through to the
		// superclass.
		if (editorKey == CallchainViewsRepository.Calls.Properties.name) {
			return CallchainPackage.eINSTANCE.getCalls_Name();
		}
		if (editorKey == CallchainViewsRepository.Calls.Properties.defaultStartPoint) {
			return CallchainPackage.eINSTANCE.getCalls_DefaultStartPoint();
		}
		if (editorKey == CallchainViewsRepository.Calls.Properties.startPoints) {
			return CallchainPackage.eINSTANCE.getCalls_StartPoints();
		}
		if (editorKey == CallchainViewsRepository.Calls.Properties.defaultLib) {
			return CallchainPackage.eINSTANCE.getCalls_DefaultLib();
		}
		if (editorKey == CallchainViewsRepository.Calls.Properties.defaultSuperImposed) {
			return CallchainPackage.eINSTANCE.getCalls_DefaultSuperImposed();
		}
		if (editorKey == CallchainViewsRepository.Calls.Properties.logDefault) {
			return CallchainPackage.eINSTANCE.getCalls_LogDefault();
		}
		if (editorKey == CallchainViewsRepository.Calls.Properties.properties_) {
			return CallchainPackage.eINSTANCE.getCalls_Properties();
		}
		return super.associatedFeature(editorKey);
	}

	/** 
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updateSemanticModel(final IPropertiesEditionEvent event)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Applies one part event to the model; semanticObject must be a Calls. Each editor key is
		// tested in turn against the event's affected editor.
		Calls calls = (Calls)semanticObject;
		if (CallchainViewsRepository.Calls.Properties.name == event.getAffectedEditor()) {
			// The new value is cast to String and converted through the ESTRING data type before
			// it is stored.
			calls.setName((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (CallchainViewsRepository.Calls.Properties.defaultStartPoint == event.getAffectedEditor()) {
			// SET stores the chosen value. A null value passes the cast, but a non-Callable value
			// throws ClassCastException.
			if (event.getKind() == IPropertiesEditionEvent.SET) {
				defaultStartPointSettings.setToReference((Callable) event.getNewValue());
			} else if (event.getKind() == IPropertiesEditionEvent.ADD) {
				// ADD on this single reference builds a reference editing context and asks the
				// provider adapted from the semantic object for a policy. Only a
				// CreateEditingPolicy is executed, so a missing provider or any other policy makes
				// the ADD do nothing.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext,this, defaultStartPointSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			}
		}
		if (CallchainViewsRepository.Calls.Properties.startPoints == event.getAffectedEditor()) {
			if (event.getKind() == IPropertiesEditionEvent.ADD) {
				// Values that are not Callable are dropped silently on ADD.
				if (event.getNewValue() instanceof Callable) {
					startPointsSettings.addToReference((EObject) event.getNewValue());
				}
			} else if (event.getKind() == IPropertiesEditionEvent.REMOVE) {
				// REMOVE casts to EObject without a type check.
				startPointsSettings.removeFromReference((EObject) event.getNewValue());
			} else if (event.getKind() == IPropertiesEditionEvent.MOVE) {
				// MOVE puts the value at the event's new index; a value that is not Callable
				// throws ClassCastException.
				startPointsSettings.move(event.getNewIndex(), (Callable) event.getNewValue());
			}
		}
		if (CallchainViewsRepository.Calls.Properties.defaultLib == event.getAffectedEditor()) {
			if (event.getKind() == IPropertiesEditionEvent.ADD) {
				// Same ADD, REMOVE and MOVE handling as start points, restricted to AtlLibary
				// values.
				if (event.getNewValue() instanceof AtlLibary) {
					defaultLibSettings.addToReference((EObject) event.getNewValue());
				}
			} else if (event.getKind() == IPropertiesEditionEvent.REMOVE) {
				defaultLibSettings.removeFromReference((EObject) event.getNewValue());
			} else if (event.getKind() == IPropertiesEditionEvent.MOVE) {
				defaultLibSettings.move(event.getNewIndex(), (AtlLibary) event.getNewValue());
			}
		}
		if (CallchainViewsRepository.Calls.Properties.defaultSuperImposed == event.getAffectedEditor()) {
			if (event.getKind() == IPropertiesEditionEvent.ADD) {
				// Same handling again, restricted to AtlRes values.
				if (event.getNewValue() instanceof AtlRes) {
					defaultSuperImposedSettings.addToReference((EObject) event.getNewValue());
				}
			} else if (event.getKind() == IPropertiesEditionEvent.REMOVE) {
				defaultSuperImposedSettings.removeFromReference((EObject) event.getNewValue());
			} else if (event.getKind() == IPropertiesEditionEvent.MOVE) {
				defaultSuperImposedSettings.move(event.getNewIndex(), (AtlRes) event.getNewValue());
			}
		}
		if (CallchainViewsRepository.Calls.Properties.logDefault == event.getAffectedEditor()) {
			// The Boolean is unboxed, so a null new value throws NullPointerException.
			calls.setLogDefault((Boolean)event.getNewValue());
		}
		if (CallchainViewsRepository.Calls.Properties.properties_ == event.getAffectedEditor()) {
		}
		
		
	}

	/** 
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 * updatePart(org.eclipse.emf.common.notify.Notification)
	 * 
	 */
	@Override
	public void updatePart(Notification msg) {
		// The superclass handles the notification first; the part is refreshed only while it is
		// visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			CallsPropertiesEditionPart basePart = (CallsPropertiesEditionPart)editingPart;
			// The name is refreshed only when the notifier is this component's own semantic
			// object. A null new value is shown as an empty string.
			if (CallchainPackage.eINSTANCE.getCalls_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(CallchainViewsRepository.Calls.Properties.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			// Unlike the name branch, this one does not compare the notifier with the semantic
			// object.
			if (CallchainPackage.eINSTANCE.getCalls_DefaultStartPoint().equals(msg.getFeature()) && basePart != null && isAccessible(CallchainViewsRepository.Calls.Properties.defaultStartPoint)) {
				basePart.setDefaultStartPoint((EObject)msg.getNewValue());
			}
			// List features do not pass the new value; the table is told to update itself.
			if (CallchainPackage.eINSTANCE.getCalls_StartPoints().equals(msg.getFeature()) && isAccessible(CallchainViewsRepository.Calls.Properties.startPoints)) {
				basePart.updateStartPoints();
			}
			if (CallchainPackage.eINSTANCE.getCalls_DefaultLib().equals(msg.getFeature()) && isAccessible(CallchainViewsRepository.Calls.Properties.defaultLib)) {
				basePart.updateDefaultLib();
			}
			if (CallchainPackage.eINSTANCE.getCalls_DefaultSuperImposed().equals(msg.getFeature()) && isAccessible(CallchainViewsRepository.Calls.Properties.defaultSuperImposed)) {
				basePart.updateDefaultSuperImposed();
			}
			if (CallchainPackage.eINSTANCE.getCalls_LogDefault().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(CallchainViewsRepository.Calls.Properties.logDefault)) {
				// The new value is unboxed as a Boolean, so a null value throws
				// NullPointerException.
				basePart.setLogDefault((Boolean)msg.getNewValue());
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.AbstractPropertiesEditingComponent#getNotificationFilters()
	 * 
	 */
	@Override
	protected NotificationFilter[] getNotificationFilters() {
		// One filter covering seven Calls features. Properties is included although updatePart has
		// no branch for it.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(CallchainPackage.eINSTANCE.getCalls_Name(), CallchainPackage.eINSTANCE.getCalls_DefaultStartPoint(), CallchainPackage.eINSTANCE.getCalls_StartPoints(), CallchainPackage.eINSTANCE.getCalls_DefaultLib(), CallchainPackage.eINSTANCE.getCalls_DefaultSuperImposed(), CallchainPackage.eINSTANCE.getCalls_LogDefault(), CallchainPackage.eINSTANCE.getCalls_Properties());
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.
	 *      lang.Object, int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// Only the name editor is reported as required, whatever the kind.
		if (key == CallchainViewsRepository.Calls.Properties.name) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue
	 *      (org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// Starts as OK; a null new value skips every check and returns OK.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (CallchainViewsRepository.Calls.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// A String is first converted to the attribute's data type, so the
						// validator sees a typed value rather than raw text.
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getCalls_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getCalls_Name().getEAttributeType(), newValue);
				}
				// The log flag is validated the same way against its own attribute type.
				if (CallchainViewsRepository.Calls.Properties.logDefault == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getCalls_LogDefault().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getCalls_LogDefault().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// Conversion or validation failures become an error diagnostic instead of
				// propagating to the part.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

	// Start of user code additional methods
	// End of user code

}
