// Stand-in for Play services' GoogleApi: the API instance a call runner belongs to.
package gmsapi;

public class ApiHandle {
}
