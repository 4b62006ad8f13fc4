package primaryaction

/**
 * What an action-button row's binding holds as its primary model: the holder that owns the
 * button's click.
 */
interface PrimaryActionModel
