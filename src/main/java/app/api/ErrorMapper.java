/*
 * Turns GraphQL error responses and failed Apollo requests into exceptions for callers.
 */
package app.api;

import com.apollographql.apollo3.api.Error;

import com.apollographql.apollo3.exception.ApolloException;

public interface ErrorMapper {
    Exception parseGraphQLError(Error errorResponse);

    Exception wrapError(ApolloException requestError);
}
