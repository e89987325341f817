package de.dorrador.eclipse.callchain.diagram.providers;

import org.eclipse.gmf.runtime.common.ui.services.icon.IIconProvider;
import org.eclipse.gmf.tooling.runtime.providers.DefaultElementTypeIconProvider;

/**
 * @generated
 */
public class CallchainIconProvider
    extends DefaultElementTypeIconProvider
    implements IIconProvider
{

    /**
     * @generated
     */
    public CallchainIconProvider()
    {
        super(CallchainElementTypes.TYPED_INSTANCE);
    }
}
