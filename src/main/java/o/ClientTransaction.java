package o;

/**
 * The time limit a ClientTransactionItem reports through timeout(). No member of it is used
 * in this code base.
 */
public class ClientTransaction {
}
