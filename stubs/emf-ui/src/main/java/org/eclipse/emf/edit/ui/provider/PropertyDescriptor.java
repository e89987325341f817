/*
 * Stand-in for org.eclipse.emf.edit.ui.provider.PropertyDescriptor of Eclipse EMF (bundle org.eclipse.emf.edit.ui),
 * written for this project's callers (subclasses that override createPropertyEditor and createEDataTypeCellEditor):
 * one property of the property sheet, described by an item property descriptor. Its cell editor offers the
 * descriptor's choices (references, enumerations, booleans) in a combo box and edits other single data values as
 * text converted through the data type's factory.
 */
package org.eclipse.emf.edit.ui.provider;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class PropertyDescriptor implements IPropertyDescriptor {
	protected Object object;

	protected IItemPropertyDescriptor itemPropertyDescriptor;

	public PropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor) {
		this.object = object;
		this.itemPropertyDescriptor = itemPropertyDescriptor;
	}

	@Override
	public CellEditor createPropertyEditor(Composite composite) {
		if (!itemPropertyDescriptor.canSetProperty(object))
			return null;
		Object feature = itemPropertyDescriptor.getFeature(object);
		if (!(feature instanceof EStructuralFeature eFeature) || eFeature.isMany())
			return null;
		Collection<?> choices = itemPropertyDescriptor.getChoiceOfValues(object);
		Class<?> type = eFeature.getEType().getInstanceClass();
		if (choices == null && (type == boolean.class || type == Boolean.class))
			choices = Arrays.asList(Boolean.TRUE, Boolean.FALSE);
		if (choices != null) {
			ComboBoxViewerCellEditor editor = new ComboBoxViewerCellEditor(composite, SWT.READ_ONLY);
			editor.setContentProvider(ArrayContentProvider.getInstance());
			editor.setLabelProvider(getLabelProvider());
			editor.setInput(choices);
			return editor;
		}
		return eFeature.getEType() instanceof EDataType eDataType ? createEDataTypeCellEditor(eDataType, composite) : null;
	}

	/** A text editor for a value of the data type: shown by convertToString, stored by createFromString. */
	protected CellEditor createEDataTypeCellEditor(final EDataType eDataType, Composite composite) {
		TextCellEditor editor = new TextCellEditor(composite) {
			@Override
			protected void doSetValue(Object value) {
				super.doSetValue(value == null ? "" : EcoreUtil.convertToString(eDataType, value));
			}

			@Override
			protected Object doGetValue() {
				return EcoreUtil.createFromString(eDataType, (String) super.doGetValue());
			}
		};
		editor.setValidator(value -> {
			try {
				EcoreUtil.createFromString(eDataType, (String) value);
				return null;
			} catch (RuntimeException e) {
				return e.getMessage() == null ? e.toString() : e.getMessage();
			}
		});
		return editor;
	}

	@Override
	public String getCategory() {
		return itemPropertyDescriptor.getCategory(object);
	}

	@Override
	public String getDescription() {
		return itemPropertyDescriptor.getDescription(object);
	}

	@Override
	public String getDisplayName() {
		return itemPropertyDescriptor.getDisplayName(object);
	}

	@Override
	public String[] getFilterFlags() {
		return itemPropertyDescriptor.getFilterFlags(object);
	}

	@Override
	public Object getHelpContextIds() {
		return itemPropertyDescriptor.getHelpContextIds(object);
	}

	@Override
	public Object getId() {
		return itemPropertyDescriptor.getId(object);
	}

	@Override
	public ILabelProvider getLabelProvider() {
		final IItemLabelProvider itemLabelProvider = itemPropertyDescriptor.getLabelProvider(object);
		return new LabelProvider() {
			@Override
			public String getText(Object element) {
				return itemLabelProvider.getText(element);
			}

			@Override
			public Image getImage(Object element) {
				return ExtendedImageRegistry.getInstance().getImage(itemLabelProvider.getImage(element));
			}
		};
	}

	@Override
	public boolean isCompatibleWith(IPropertyDescriptor anotherProperty) {
		return false;
	}
}
