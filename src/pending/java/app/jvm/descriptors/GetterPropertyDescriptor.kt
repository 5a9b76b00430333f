package app.jvm.descriptors

import ef.e_2
import ef.u0_2
import ef.z0_2

/**
 * Property descriptor built from a getter method, an optional setter method and the property it overrides.
 */
class GetterPropertyDescriptor(
    ownerDescriptor: e_2,
    private val getterMethod: z0_2,
    private val setter: z0_2?,
    private val overriddenProperty: u0_2
) : PropertyDescriptorBase(
    ownerDescriptor,
    ff.g_2.k.b(),
    getterMethod.r(),
    getterMethod.h(),
    setter != null,
    overriddenProperty.name,
    getterMethod.z(),
    null,
    ef.b_2.a_2.DECLARATION,
    false,
    null
)
