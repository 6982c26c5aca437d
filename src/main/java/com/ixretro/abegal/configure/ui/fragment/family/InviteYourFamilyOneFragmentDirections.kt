/*
 * Supplies the single argument-free navigation action from the first invite-family screen to the
 * second; the private constructor makes the companion factory the only way to obtain it.
 */
package com.ixretro.abegal.configure.ui.fragment.family

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixretro.abegal.configure.R

class InviteYourFamilyOneFragmentDirections private constructor() {
    companion object {
        fun configureActionConfigureInviteYourFamilyOneFragmentToConfigureInviteYourFamilyTwoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.configure_action_configure_invite_your_family_one_fragment_to_configure_invite_your_family_two_fragment)
    }
}
