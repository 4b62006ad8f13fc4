package banner

/** The main screen's banner updater; MainActivity has it injected and calls nothing on it. */
class BannerUpdater
