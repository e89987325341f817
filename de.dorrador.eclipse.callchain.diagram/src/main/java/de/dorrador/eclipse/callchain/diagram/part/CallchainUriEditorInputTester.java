package de.dorrador.eclipse.callchain.diagram.part;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.emf.common.ui.URIEditorInput;

/**
 * @generated
 */
public class CallchainUriEditorInputTester extends PropertyTester {

    /**
     * @generated
     */
    public boolean test(Object receiver, String method, Object[] args, Object expectedValue) {
        if (!(receiver instanceof URIEditorInput)) {
            return false;
        }
        URIEditorInput init = (URIEditorInput) receiver;
        return "callchain_diagram".equals(init.getURI().fileExtension()); //$NON-NLS-1$
    }

}
