package base

/** Marks a view model whose screen has button actions bound to it. */
interface ButtonAction
