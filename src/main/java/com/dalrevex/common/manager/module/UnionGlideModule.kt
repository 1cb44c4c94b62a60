package com.dalrevex.common.manager.module

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp and GlideRequests into
 * this package from it.
 */
@GlideModule
class UnionGlideModule : AppGlideModule()
