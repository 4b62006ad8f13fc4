package hu.ixvoza.apps.myvodafone.ui.belmevia

import config.ConfigValueProvider

/** The video the BelmeVia screen plays (a link of the configuration; none when it is not set). */
fun ConfigValueProvider.belmeViaVideoPath(): String? = getLink("belme_via_video_path")

/** The text the BelmeVia screen shows with the video. */
fun ConfigValueProvider.belmeViaMessage(): String = getText("belme_via_message")
