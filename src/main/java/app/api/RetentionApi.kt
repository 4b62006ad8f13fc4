package app.api

/**
 * The retention service, created by app/di on the API client. No caller of the tree calls one of
 * its endpoints yet, so none is declared here.
 */
interface RetentionApi
