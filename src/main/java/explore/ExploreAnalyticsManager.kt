package explore

/** The explore screens' analytics manager; MainActivity has it injected and calls nothing on it. */
class ExploreAnalyticsManager
