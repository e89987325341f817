/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.core.service.Service;
import org.eclipse.gmf.runtime.emf.type.core.edithelper.AbstractEditHelper;
import org.eclipse.gmf.runtime.emf.type.core.edithelper.IEditHelper;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The element types that plugin.xml declares at org.eclipse.gmf.runtime.emf.type.core.elementTypes:
 * metamodelType (id, name, eclass in its metamodel's nsURI, edithelper) and specializationType
 * (reference links); both take the param semanticHint.
 */
public final class ElementTypeRegistry {
	private static ElementTypeRegistry instance;
	private final Map<String, IElementType> types = new LinkedHashMap<String, IElementType>();

	private ElementTypeRegistry() {
		for (Service.Element element : Service.getElements("org.eclipse.gmf.runtime.emf.type.core.elementTypes")) {
			if ("metamodel".equals(element.getName())) {
				for (Service.Element type : element.getChildren("metamodelType"))
					register(type, element.getAttribute("nsURI"));
			} else if ("specializationType".equals(element.getName())) {
				// A specialization gets no EClass here, unlike GMF, where it takes the EClass of
				// the type it specializes.
				register(element, null);
			}
		}
	}

	public static synchronized ElementTypeRegistry getInstance() {
		if (instance == null)
			instance = new ElementTypeRegistry();
		return instance;
	}

	public IElementType getType(String id) {
		return types.get(id);
	}

	/** The metamodel type of the element's metaclass, or of its nearest supertype that has one. */
	public IElementType getElementType(EObject element) {
		IElementType best = null;
		for (IElementType type : types.values()) {
			EClass eClass = type.getEClass();
			if (eClass == element.eClass())
				return type;
			if (eClass != null && eClass.isSuperTypeOf(element.eClass()) && (best == null || best.getEClass().isSuperTypeOf(eClass)))
				best = type;
		}
		return best;
	}

	/**
	 * The element type of a view: the type whose semantic hint is the view's type, else the type of the
	 * view's element.
	 */
	public IElementType getElementType(View view) {
		for (IElementType type : types.values())
			if (type instanceof IHintedType && view.getType() != null && view.getType().equals(((IHintedType) type).getSemanticHint()))
				return type;
		return view.getElement() == null ? null : getElementType(view.getElement());
	}

	/** The element type that an edit helper context (an element type or an element) stands for. */
	public IElementType getElementType(Object context) {
		if (context instanceof IElementType)
			return (IElementType) context;
		return context instanceof EObject ? getElementType((EObject) context) : null;
	}

	private void register(Service.Element element, String nsURI) {
		String semanticHint = null;
		for (Service.Element param : element.getChildren("param"))
			if ("semanticHint".equals(param.getAttribute("name")))
				semanticHint = param.getAttribute("value");
		IEditHelper editHelper = new AbstractEditHelper() {
		};
		if (element.getAttribute("edithelper") != null) {
			try {
				editHelper = (IEditHelper) element.createExecutableExtension("edithelper");
			} catch (CoreException e) {
				Platform.getLog(ElementTypeRegistry.class).log(e.getStatus());
			}
		}
		types.put(element.getAttribute("id"), new ElementType(element.getAttribute("id"), element.getAttribute("name"), nsURI, element.getAttribute("eclass"),
				semanticHint, editHelper));
	}

	private static final class ElementType implements IHintedType {
		private final String id, name, nsURI, eClassName, semanticHint;
		private final IEditHelper editHelper;

		ElementType(String id, String name, String nsURI, String eClassName, String semanticHint, IEditHelper editHelper) {
			this.id = id;
			this.name = name;
			this.nsURI = nsURI;
			this.eClassName = eClassName;
			this.semanticHint = semanticHint;
			this.editHelper = editHelper;
		}

		public String getId() {
			return id;
		}

		public String getDisplayName() {
			return name;
		}

		public String getSemanticHint() {
			return semanticHint;
		}

		public EClass getEClass() {
			EPackage ePackage = nsURI == null ? null : EPackage.Registry.INSTANCE.getEPackage(nsURI);
			EClassifier classifier = ePackage == null ? null : ePackage.getEClassifier(eClassName);
			return classifier instanceof EClass ? (EClass) classifier : null;
		}

		public ICommand getEditCommand(IEditCommandRequest request) {
			return editHelper.getEditCommand(request);
		}

		public Object getAdapter(Class adapter) {
			return adapter.isInstance(this) ? this : null;
		}

		@Override
		public String toString() {
			return id;
		}
	}
}
