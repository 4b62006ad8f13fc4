package app.contract

/**
 * The customer's contracts, as the application component hands it out; no caller uses a member of it yet.
 */
class ContractRepository
