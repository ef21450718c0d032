// Stand-in for Play services' Api.AbstractClientBuilder for the sign-in client.
package clientbuild;

public class ClientBuilder {
}
