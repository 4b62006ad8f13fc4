package app.dashboard.subscriptions.model

/**
 * A row of the dashboard subscriptions list: a subscription or the show-more row.
 */
interface DashboardListItem
