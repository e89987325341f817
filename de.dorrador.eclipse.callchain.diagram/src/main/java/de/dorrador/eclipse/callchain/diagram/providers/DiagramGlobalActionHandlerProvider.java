package de.dorrador.eclipse.callchain.diagram.providers;

import org.eclipse.gmf.runtime.common.ui.services.action.global.AbstractGlobalActionHandlerProvider;
import org.eclipse.gmf.runtime.common.ui.services.action.global.IGlobalActionHandler;
import org.eclipse.gmf.runtime.common.ui.services.action.global.IGlobalActionHandlerContext;
import org.eclipse.gmf.runtime.common.ui.services.action.global.IGlobalActionHandlerProvider;

/**
 * @generated
 */
public class DiagramGlobalActionHandlerProvider
    extends AbstractGlobalActionHandlerProvider
    implements IGlobalActionHandlerProvider
{

    /**
     * @generated
     */
    public IGlobalActionHandler getGlobalActionHandler(IGlobalActionHandlerContext context)
    {
        return null;
    }
}
