package hu.ixvoza.apps.myvodafone.utils.imageproxy

import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module; the application component registers it (registerGlideModule).
 */
class GlideModule : AppGlideModule()
