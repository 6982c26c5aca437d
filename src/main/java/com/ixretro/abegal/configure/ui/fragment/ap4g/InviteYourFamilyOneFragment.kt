/*
 * Shows an invite-your-family screen inside a 4G network setup flow, where the user can either
 * leave or share the configured device. onViewCreated copies the device token and name from the
 * fragment arguments into two fields and then wires the clicks. The invite click forwards those
 * fields, along with the current user's image URL and nickname, to the share-account route.
 * onResume retitles the host activity's toolbar each time the fragment resumes.
 */
package com.ixretro.abegal.configure.ui.fragment.ap4g

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureInviteYourFamilyOneFragmentBinding
import com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.database.wrapper.ABUserWrapper

class InviteYourFamilyOneFragment : LibBindingFragment<ConfigureInviteYourFamilyOneFragmentBinding, ConfigureNetWorkViewModel>() {

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.configure_invite_your_family_one_fragment
    }

    fun initViewWitget() {

        binding.abInviteJump.setIsShadowed(false)
        binding.abInviteJump.setOnClickListener {
            // Skip finishes the whole host activity, not just this fragment, which ends the setup
            // flow.
            requireActivity().finish()
        }

        binding.abInviteFamily.setOnClickListener {
            val user = ABUserWrapper.getInstance().obtainUserInfo()
            ARouter.getInstance().build("/main/ShareAccountActivity")
                .withString("SETTING_DEVICETOKEN", deviceToken)
                .withString("SETTING_DEVICENAME", deviceNmae)
                .withString("url", user.imageUrl)
                .withString("userName", user.nickname)
                .navigation(requireActivity())
            // The host finishes right after the route starts, so Back from the share screen does
            // not return here.
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Unchecked cast: if the host is anything other than Configure4GNetWorkActivity, this
        // throws ClassCastException.
        val activity = getActivity() as Configure4GNetWorkActivity
        activity.setToolbarTitle(this.getString(R.string.configure_invite_your_family))
        activity.hideHomeAsUp()
    }

    /**
     * Holds "" until onViewCreated fills it; the invite click reads it only when tapped.
     */
    var deviceToken: String = ""
    var deviceNmae: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getString with a default returns "" when the key is absent, so null only comes
        // from missing arguments, and then both fields keep "".
        val deviceToken: String? = arguments?.getString(ABConstant.TEMP_ASSIGNMENTID, "")
        val deviceName: String? = arguments?.getString("SETTING_DEVICENAME", "")
        if (deviceToken != null) {
            this.deviceToken = deviceToken
        }

        if (deviceName != null) {
            this.deviceNmae = deviceName
        }

        initLiveData()
        initViewWitget()
    }

    fun initLiveData() {

    }

}
