/*
 * Starts image selection for ScriptCreateActivity as a () -> Unit and chooses the picker by
 * whether the needed permissions are held. Album-picker results are handled by PickCreateResult.
 */
package com.melnobex.qifo.view

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.melnobex.qifo.utils.DefaultConfig
import permissions.PermissionHelper
import albumpicker.ProviderRequest

internal class PickCreateImage(private val activity: ScriptCreateActivity) : () -> Unit {
    override fun invoke() {
        if (!PermissionHelper.hasPermissions(activity, *PermissionHelper.getNeedPermissions())) {
            // When the permissions are missing, this falls back to the images-only system photo
            // picker, and it does nothing if pickImageLauncher is null.
            activity.pickImageLauncher?.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } else {
            ProviderRequest.with(activity, true, false, DefaultConfig.getInstance())
                .type(1)
                .authority("com.trendingdevelopers.anmhealthassistent.provider")
                .callback(PickCreateResult(activity))
        }
    }
}
