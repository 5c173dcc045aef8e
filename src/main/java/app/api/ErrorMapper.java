package app.api;

import graphql.GraphQLErrorResponse;

import app.apollo.RequestError;

/**
 * Converts backend failures into exceptions callers can throw or report uniformly.
 */
public interface ErrorMapper {
    Exception parseGraphQLError(GraphQLErrorResponse errorResponse);

    Exception wrapError(RequestError requestError);
}
