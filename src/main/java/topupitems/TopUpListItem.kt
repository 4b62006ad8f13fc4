package topupitems

/**
 * One row of the top-up history list: the balance card, a date header, a top-up or an empty state.
 */
interface TopUpListItem
